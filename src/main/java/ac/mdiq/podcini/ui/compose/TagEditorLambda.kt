/*
 * Composable body of a tag review panel: a vertically scrolling column with a title, two checkbox
 * rows driven by state and state1, one Text per visible tag path, and a button. Nodes are emitted
 * by hand through the Composer, and each layout is opened with startReusableNode and closed with
 * endNode. Both rows therefore close before the path list, and the column closes only after the
 * button. Reading state.value and state1.value during composition means a toggle recomposes this
 * body, which recomputes the paths from values with the new flags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.visibleTags
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class TagEditorLambda(
        private val values: FileTagValues,
        private val state: MutableState<Boolean>,
        private val state1: MutableState<Boolean>,
        private val function: (Any) -> Any
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 is the Composer and p2 the changed-flags Int supplied by the caller; either cast throws
     * if the caller passes other types.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // The whole body runs unless the Composer reports that it may skip, in which case
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changedFlags and 0x3) != 0x2, changedFlags and 0x1)) {
            // The scroll position is remembered in the composition, so it survives recomposition.
            val scrollState = rememberScrollState(composer)
            val companion = Modifier
            val modifier = companion.verticalScroll(scrollState).padding(16.dp)
            // Scrollable column holding the review title, the two option rows, the tag list and the button
            val policy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
            // The Long composite key hash is folded to an Int before it is stored on the node.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(modifier)
            // invalidApplier throws when no applier exists to receive the new node.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            val constructor = LayoutNode.Constructor
            // A new LayoutNode is created on first insertion; on recomposition the existing node
            // is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Each Updater.set writes its value to the node only on insertion or when the value
            // differs from the last one; reconcile runs its block on every pass.
            Updater<ComposeUiNode>(composer).set(policy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hashCode, setCompositeKeyHash)
            val deactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composer).reconcile(deactivatedNodeAssertion)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            Text(stringResource(R.string.file_tags_legacy_review, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer.consume(LocalTypography).titleLarge, composer, 0, 0, 131070)
            val horizontalArrangement = Arrangement.Start
            val verticalAlignment = Alignment.CenterVertically
            // Row with the checkbox for split legacy tags
            val rowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
            val rowHashCode = composer.compositeKeyHashCode.hashCode()
            val rowCompositionLocalMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(companion)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowCompositionLocalMap, setCompositionLocals)
            Updater<ComposeUiNode>(composer).set(rowHashCode, setCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(deactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
            // Reading value here subscribes this composition to the split flag, so toggling it
            // recomposes the body.
            val state = this.state
            val splitChecked = state.value
            var splitOnChange = composer.rememberedValue()
            val empty = Composer.Empty
            // The change handler is built only on first composition and then reused; its only
            // argument is state.
            if (splitOnChange === empty) {
                splitOnChange = SplitToggleLambda(state)
                composer.updateRememberedValue(splitOnChange)
            }
            @Suppress("UNCHECKED_CAST")
            Checkbox(splitChecked, splitOnChange as (Boolean) -> Unit, null, false, null, composer, 48, 60)
            Text(stringResource(R.string.file_tags_split_legacy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142)
            // This closes the split row. Every startReusableNode needs a matching endNode, or
            // later children land in the wrong parent.
            composer.endNode()
            // Row with the checkbox for nested legacy tags
            val nestedRowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
            val nestedRowHashCode = composer.compositeKeyHashCode.hashCode()
            val nestedRowCompositionLocalMap = composer.currentCompositionLocalMap
            val nestedRowModifier = composer.materializeModifier(companion)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(nestedRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(nestedRowCompositionLocalMap, setCompositionLocals)
            Updater<ComposeUiNode>(composer).set(nestedRowHashCode, setCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(deactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(nestedRowModifier, setModifier)
            val state1 = this.state1
            val nestedChecked = state1.value
            var nestedOnChange = composer.rememberedValue()
            if (nestedOnChange === empty) {
                // The nested handler follows the same build-once pattern, built from state1.
                nestedOnChange = NestedToggleLambda(state1, 0.toByte())
                composer.updateRememberedValue(nestedOnChange)
            }
            @Suppress("UNCHECKED_CAST")
            Checkbox(nestedChecked, nestedOnChange as (Boolean) -> Unit, null, false, null, composer, 48, 60)
            Text(stringResource(R.string.file_tags_nested_legacy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142)
            composer.endNode()
            // The replace group isolates the variable number of Texts emitted by the loop. The
            // slots read after it, such as the button's remembered onClick, keep their positions
            // when the path count changes.
            composer.startReplaceGroup(538099387)
            // Paths are recomputed on every run from the current split and nested flags, then
            // filtered by visibleTags before display.
            val paths = values.paths(state.value, state1.value)
            val visiblePaths = visibleTags(paths)
            val iterator = visiblePaths.iterator()
            while (iterator.hasNext()) {
                Text(tagLabel(iterator.next(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142)
            }
            composer.endReplaceGroup()
            val function = this.function
            // Both checks always run, because or does not short-circuit, so the Composer records
            // the current function and values each time. The handler is rebuilt when either of
            // them changed.
            val changed = composer.changed(function) or composer.changedInstance(values)
            var onClick = composer.rememberedValue()
            if (changed || onClick === empty) {
                onClick = TagButtonLambda(values, state, state1, function)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            Button(onClick as () -> Unit, null, false, null, null, null, null, null,
                `ComposableSingletons$MediaTagsKt`.`_lambda$_2043085363`, composer, 805306368, 510)
            // This closes the column opened first, after the button, so every element above is its
            // child.
            composer.endNode()
        } else {
            // Skipping leaves the previously emitted column and its children as they were.
            composer.skipToGroupEnd()
        }
    }
}
