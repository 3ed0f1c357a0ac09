/*
 * Emits a column layout node by hand and fills it with two outlined text fields, each showing one
 * captured string state and writing edits back to it. The node is created on first composition and
 * reused afterwards. Its measure policy, composition locals, key hash and modifier are applied
 * before the children are composed, so both fields become children of the column up to endNode.
 * Each change handler is kept in the composer and built once, since it captures only its state
 * object.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

/** Column holding two outlined text fields bound to the given states. */
class LyricsPanelExternalSyntheticLambda81(
    val primaryText: MutableState<String>,
    val secondaryText: MutableState<String>,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Children stack from the top and align to the start edge.
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            // Creating nodes and the Updater calls both need an applier, so its absence is checked
            // first.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // inserting is true on first composition, when a new node must be made; otherwise the
            // node already at this position is used.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            // Reading the value here makes the column recompose when the text changes, so the
            // field shows the new string.
            val primaryValue = primaryText.value
            var onPrimaryChange = composer.rememberedValue()
            val empty = Composer.Empty
            if (onPrimaryChange === empty) {
                onPrimaryChange = LyricsPanelExternalSyntheticLambda22(primaryText, 0.toByte())
                composer.updateRememberedValue(onPrimaryChange)
            }
            OutlinedTextFieldKt.OutlinedTextField(primaryValue, onPrimaryChange as (String) -> Unit, null, false, null,
                    `ComposableSingletons$LyricsPanelKt`.`_lambda$_840978619`, null, null, null, null, null, false, null,
                    null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388540)
            val secondaryValue = secondaryText.value
            var onSecondaryChange = composer.rememberedValue()
            if (onSecondaryChange === empty) {
                onSecondaryChange = LyricsPanelExternalSyntheticLambda23(secondaryText)
                composer.updateRememberedValue(onSecondaryChange)
            }
            OutlinedTextFieldKt.OutlinedTextField(secondaryValue, onSecondaryChange as (String) -> Unit, null, false, null,
                    `ComposableSingletons$LyricsPanelKt`.`_lambda$_1249641426`, null, null, null, null, null, false, null,
                    null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388540)
            // Must pair with startReusableNode above; fields composed after this call would no
            // longer belong to this column.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
