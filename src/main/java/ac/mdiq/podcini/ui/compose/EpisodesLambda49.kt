/*
 * Composable dialog body that lays out, in one column, a summary line and a numeric text field
 * bound to countState. Below them come a flow row of options from optionsState and a free text
 * field bound to textState. The column node is emitted by hand: its measure policy, composition
 * locals, key hash and modifier are pushed through Updater before any child is emitted. endNode
 * closes the column after the last child. The two field change handlers are cached in composition
 * slots that are read in the same order on every pass, so each remembered value lines up with its
 * field.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class EpisodesLambda49(
    private val countState: MutableIntState,
    private val optionsState: MutableState<*>,
    private val textState: MutableState<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            // Column node holding the count field, the option row and the text field
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0x0)
            val compositeKeyHashCode = p1.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = p1.currentCompositionLocalMap
            val composed = p1.materializeModifier(Modifier)
            // A layout node can only be emitted when the composer has an applier. Without one,
            // invalidApplier reports the error, and the throw marks the rest of the path as
            // unreachable for the type system.
            if (p1.applier == null) {
                invalidApplier()
                throw KotlinNothingValueException()
            }
            p1.startReusableNode()
            // On first composition a new ComposeUiNode is created. On recomposition the existing
            // node at this slot is reused, and the set calls below apply only values that differ.
            if (p1.inserting) {
                p1.createNode(ComposeUiNode.Constructor)
            } else {
                p1.useNode()
            }
            Updater<ComposeUiNode>(p1).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(p1).set(compositeKeyHashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(p1).set(composed, ComposeUiNode.SetModifier)
            Text(stringResource(R.string.send_to_device_sum, p1), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0x0, 0x0, 0x3FFFE)
            // The count is shown as its decimal string, so a count of 3 shows "3". The number
            // keyboard only selects the input method; the handler still receives the raw field
            // string.
            val countText = countState.intValue.toString()
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val countModifier = Modifier.padding(end = 8.dp)
            // The count handler is rebuilt whenever a different countState instance arrives, so it
            // always writes to the state the field displays.
            val changed = p1.changed(countState)
            var rememberedValue: Any? = p1.rememberedValue()
            if (changed || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = EpisodesLambda117(countState)
                p1.updateRememberedValue(rememberedValue)
            }
            TextField(countText, rememberedValue as Function1<String, Unit>, countModifier, false, null, ComposableSingletons.EpisodesKt.lambda1130285480, null, null, null, null, keyboardOptions, null, true, 0, 0, null, null, p1, 1573248, 12779520, 8224696)
            val arrangement = Arrangement.spacedBy(10.dp, Alignment.Start)
            // The option chips come from EpisodesLambda118 over optionsState. They sit inside a
            // remembered composable lambda, so the flow row content lambda is kept across
            // recompositions.
            FlowRow(Modifier.padding(10.dp), arrangement, null, null, 0, 0, rememberComposableLambda(-1494726865, true, EpisodesLambda118(optionsState), p1), p1, 0x180036, 0x3C)
            // The cast accepts null, so textState must hold a String or null; any other type
            // throws ClassCastException.
            val messageText = (textState.value as String?) ?: ""
            val textModifier = Modifier.padding(end = 8.dp)
            var rememberedValue2: Any? = p1.rememberedValue()
            // Unlike the count handler, this one is created only on first composition. It is never
            // rebuilt, even if a different textState is passed later.
            if (rememberedValue2 === Composer.Companion.Empty) {
                rememberedValue2 = EpisodesLambda119(textState)
                p1.updateRememberedValue(rememberedValue2)
            }
            TextField(messageText, rememberedValue2 as Function1<String, Unit>, textModifier, false, null, ComposableSingletons.EpisodesKt.lambda27464255, null, null, null, null, null, null, true, 0, 0, null, null, p1, 1573296, 12582912, 8257464)
            // endNode closes the column opened by startReusableNode, so every child emitted above
            // becomes a child of that column.
            p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
