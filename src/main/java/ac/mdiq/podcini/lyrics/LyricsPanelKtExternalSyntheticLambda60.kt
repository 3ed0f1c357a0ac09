/*
 * Emits a column layout node by hand and places two outlined text fields inside it. Each field
 * shows one string state's current value and has its own remembered change handler and label
 * lambda. The node is set up in a fixed order: measure policy, composition locals, key hash,
 * deactivation check, then the modifier. It must be closed with endNode after its children.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

class LyricsPanelKtExternalSyntheticLambda60(val state: MutableState<String>, val state1: MutableState<String>) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Column layout node holding the two text fields
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            // Layout nodes can only be emitted into a composition that has an applier, so a
            // missing applier is reported before any node work begins.
            if (composer.applier == null) invalidApplier()
            composer.startReusableNode()
            // On first insertion a new LayoutNode is created. On recomposition the existing node
            // is reused instead.
            if (composer.inserting) composer.createNode(LayoutNode.Constructor)
            else composer.useNode()
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            // reconcile runs on every pass, not only when something changes, so the
            // deactivated-node check happens each time.
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            val value = state.value
            // The first field's change handler is created at first composition and reused
            // afterwards.
            var result: Any? = composer.rememberedValue()
            if (result == Composer.Empty) {
                val lambda = LyricsPanelKtExternalSyntheticLambda31(state, 0.toByte())
                composer.updateRememberedValue(lambda)
                result = lambda
            }
            OutlinedTextField(value, result as Function1<String?, Unit?>, null, false, null, `ComposableSingletons$LyricsPanelKt`.`lambda$2085097780`,
                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388540)

            val value1 = state1.value
            result = composer.rememberedValue()
            if (result == Composer.Empty) {
                val lambda = LyricsPanelKtExternalSyntheticLambda32(state1)
                composer.updateRememberedValue(lambda)
                result = lambda
            }
            OutlinedTextField(value1, result as Function1<String?, Unit?>, null, false, null, `ComposableSingletons$LyricsPanelKt`.`lambda$556470877`,
                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388540)
            // endNode closes the node opened by startReusableNode. The two text fields become its
            // children only because they are emitted in between.
            composer.endNode()
        } else
            composer.skipToGroupEnd()
        return Unit
    }
}
