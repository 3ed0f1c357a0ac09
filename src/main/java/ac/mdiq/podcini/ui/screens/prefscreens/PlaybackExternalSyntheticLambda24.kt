/*
 * Emits one layout node with a top-aligned, start-aligned column measure policy and fills it with
 * one SettingsChoice per PrefHardwareButton entry. An entry counts as selected when its keyCode
 * equals the shared MutableIntState. It follows the Compose node steps in order: decide whether to
 * run, create or reuse a LayoutNode, push the measure policy, locals, key hash and modifier, emit
 * the children inside a replace group, then close the node.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.`AndroidComposeView$$ExternalSyntheticLambda6`
import androidx.compose.ui.res.stringResource

// Column listing one SettingsChoice per hardware button.
class PlaybackExternalSyntheticLambda24(private val selectedButtonState: MutableIntState) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        // The Boolean argument is false exactly when the low two bits of intValue equal 2 (2 or 6
        // give false; 0, 1 or 3 give true); when shouldExecute says no, skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            // A composer whose applier is not an Applier ends in invalidApplier before any node is
            // created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new LayoutNode is created; on recomposition the existing node
            // is reused, and the Updater set calls below then apply only values that differ.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            // The replace group wraps the loop's children so that their slots stay grouped
            // together across recompositions.
            composer.startReplaceGroup(1981100627)
            for (prefHardwareButton in PrefHardwareButton.entries) {
                val strStringResource = stringResource(prefHardwareButton.res, composer)
                val mutableIntState = selectedButtonState
                // If no entry's keyCode matches the stored int, every row is shown unselected.
                val z = mutableIntState.intValue == prefHardwareButton.keyCode
                // The non-short-circuit or makes both changed calls run every time, so each
                // records its slot even when the first already reports a change.
                val zChanged = composer.changed(mutableIntState) or composer.changed(prefHardwareButton.ordinal)
                var objRememberedValue = composer.rememberedValue()
                // The click handler is rebuilt when the state object or the entry ordinal changed,
                // or when the slot still holds Composer.Empty on first composition.
                if (zChanged || objRememberedValue === Composer.Empty) {
                    objRememberedValue = `AndroidComposeView$$ExternalSyntheticLambda6`(prefHardwareButton, mutableIntState, 1.toByte())
                    composer.updateRememberedValue(objRememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                SettingsChoice(strStringResource, z, objRememberedValue as Function0<Unit>, composer, 0)
            }
            composer.endReplaceGroup()
            // endNode closes the node begun by startReusableNode; both happen only on the
            // executing path.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
