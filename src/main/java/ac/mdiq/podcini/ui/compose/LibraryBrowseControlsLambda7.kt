/*
 * Builds a vertically scrolling column that holds an optional heading and a full-width outlined
 * text field bound to a string state. The field shows the state's current value and writes edits
 * back through a callback cached in the composition. It is flagged as an error when non-blank
 * trimmed input fails the supplied check. The layout node setup, the heading's replace group and
 * the cached callback all depend on the composer meeting the same slot order on every run.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda148
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.dp

internal class LibraryBrowseControlsLambda7(
    private val textState: MutableState<String>,
    private val title: String?,
    private val validate: (String) -> Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the body only when an input may have changed or recomposition is forced; otherwise
        // the previous output is kept.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Vertically scrollable column with 12dp spacing between its children
            val modifier = ScrollKt.`scroll$default`(Modifier, ScrollKt.rememberScrollState(composer), true)
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.spacedBy(12.dp),
                Alignment.Start,
                composer,
                6,
            )
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            if (composer.applier == null) ComposablesKt.invalidApplier()
            // The node opened here must get its measure policy, locals, key hash and modifier
            // before any children are emitted, and endNode closes it, so the heading and the text
            // field become its children.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(LayoutNode.Constructor) else composer.useNode()
            Updater.set_impl(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.set_impl(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
            if (title != null) {
                // The two branches open groups with different keys, and the single endReplaceGroup
                // below closes both. Switching title between null and text therefore replaces this
                // group without shifting the slots of the text field after it.
                composer.startReplaceGroup(-155165904)
                TextKt.Text_Nvy7gAk(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142,
                )
            } else {
                composer.startReplaceGroup(-515166116)
            }
            composer.endReplaceGroup()
            val value = textState.value
            // Non-blank input whose trimmed form fails validation is shown as an error
            val isError = if (!textState.value.isBlank()) !validate(textState.value.trim()) else false
            val stateChanged = composer.changed(textState)
            var onValueChange = composer.rememberedValue()
            // A new callback is built only on first composition or when a different state object
            // is passed; otherwise the text field gets the same instance and does not treat it as
            // a changed parameter.
            if (stateChanged || onValueChange === Composer.Empty) {
                onValueChange = FeedsSettingsScreenLambda148(textState, 1.toByte())
                composer.updateRememberedValue(onValueChange)
            }
            @Suppress("UNCHECKED_CAST")
            OutlinedTextFieldKt.OutlinedTextField(
                value,
                onValueChange as (String) -> Unit,
                Modifier.fillMaxWidth(),
                false,
                null,
                `ComposableSingletons$LibraryBrowseControlsKt`.`_lambda$_1736183744`,
                null,
                null,
                null,
                null,
                null,
                isError,
                null,
                null,
                null,
                false,
                0,
                0,
                null,
                null,
                composer,
                1573248,
                0,
                8380344,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
