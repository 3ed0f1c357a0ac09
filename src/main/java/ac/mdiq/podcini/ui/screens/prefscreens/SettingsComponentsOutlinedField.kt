/*
 * Builds a Column with 12 dp between its children: a label Text in the bodyMedium style, then an
 * OutlinedTextField bound to textState, with a composable built from hintResId passed to it. The
 * column's layout node is handled by hand. startReusableNode opens it, createNode or useNode
 * supplies the node, and the measure policy, composition locals, key hash and modifier are written
 * to it. endNode closes it after the children. Typing writes each new value into textState, and
 * the field reads that value again on the next recomposition.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SettingsComponentsOutlinedField(
    private val labelResId: Int,
    private val textState: MutableState<String>,
    private val hintResId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Children are stacked vertically with 12 dp between them and aligned to the start
            // edge.
            val rememberedMeasurePolicy =
                ColumnKt.columnMeasurePolicy(
                    Arrangement.SpacedAligned(12.dp, true, `Arrangement$$ExternalSyntheticLambda1`()), Alignment.Start, composer, 6
                )

            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializeModifier = ComposedModifierKt.materializeModifier(composer, Modifier)
            val applier = composer.applier
            // Nodes can only be emitted when the composer has an applier. Without one,
            // invalidApplier reports the error and the throw ends the call.
            if (applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // inserting is true on the first composition, when a new LayoutNode must be built.
            // Otherwise the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            // Updater.set_impl writes a value into the node only when it differs from the one
            // stored last time, so unchanged properties cost nothing on recomposition.
            Updater.set_impl(composer, rememberedMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materializeModifier, ComposeUiNode.Companion.SetModifier)
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(labelResId, composer), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null,
                composer.consume(TypographyKt.LocalTypography).bodyMedium, composer, 0, 0, 131070)
            val value = textState.value
            // The change handler is cached and rebuilt only when textState is a different object,
            // so every keystroke reuses the same lambda.
            val invalid = composer.changed(textState)
            var onValueChange = composer.rememberedValue()
            if (invalid || onValueChange === Composer.Companion.Empty) {
                onValueChange = SettingsComponentsLambda34(textState, 0)
                composer.updateRememberedValue(onValueChange)
            }
            @Suppress("UNCHECKED_CAST")
            OutlinedTextFieldKt.OutlinedTextField(
                value, onValueChange as Function1<String, Unit>, null, false, null,
                ComposableLambdaKt.rememberComposableLambda(-562638165, true, SettingsComponentsLambda35(hintResId), composer),
                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
