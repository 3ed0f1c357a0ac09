/*
 * Draws the review step for legacy tags as a scrolling, padded column: a title, two checkbox rows
 * bound to legacySplit and nestedLegacy, a live preview of the paths that FileTagValues.paths
 * builds from those two flags, and a confirm button. Checking a box writes the shared
 * MutableState. Because the preview reads both values during composition, the list is rebuilt on
 * the next recomposition. The confirm button runs a MediaTagsActions that builds the paths from
 * the same two states at click time, so onResult gets the same list the preview computes. Column
 * and row nodes are opened and closed by hand, so every child must be emitted between a
 * startReusableNode and its matching endNode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * Content of the legacy tag review dialog: a toggle for splitting and one for nesting legacy tags,
 * a preview of the resulting paths and a button that hands these paths to [onResult].
 */
class MediaTagsLegacyReviewContent(
    private val values: FileTagValues,
    private val legacySplit: MutableState<Boolean>,
    private val nestedLegacy: MutableState<Boolean>,
    private val onResult: Function1<List<String>, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the composer reports that nothing this content depends on has changed, the whole
        // body is skipped and the earlier output is kept.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            // The scroll state is remembered, so the scroll offset survives recomposition.
            val scrollState = ScrollKt.rememberScrollState(p1)
            // Padding is chained after the scroll modifier, so the 16 dp inset lies inside the
            // scrolled area and moves with the content.
            val modifier = PaddingKt.padding_3ABfNKs(ScrollKt.`scroll$default`(Modifier, scrollState, true), 16.0f)
            // Children are stacked from the start edge with 8 dp between them.
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, p1, 6)
            val currentCompositeKeyHash = p1.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = p1.currentCompositionLocalMap
            val materializeModifier = ComposedModifierKt.materializeModifier(p1, modifier)
            val companion = ComposeUiNode.Companion
            // A layout node can only be emitted under a UI applier; otherwise invalidApplier
            // reports the error before any node is touched.
            if (p1.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the column node: a new LayoutNode on first composition, the existing one
            // reused on later passes; everything emitted until the final endNode becomes its
            // child.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(LayoutNode.Constructor)
            } else {
                p1.useNode()
            }
            // Measure policy, composition locals, key hash and modifier are pushed to the node;
            // each set writes only when the value differs from the one stored on the last pass.
            Updater.set_impl(p1, columnMeasurePolicy, companion.SetMeasurePolicy)
            Updater.set_impl(p1, currentCompositionLocalMap, companion.SetResolvedCompositionLocals)
            Updater.set_impl(p1, currentCompositeKeyHash, companion.SetCompositeKeyHash)
            Updater.reconcile_impl(p1, companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(p1, materializeModifier, companion.SetModifier)
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(R.string.file_tags_legacy_review, p1),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (p1.consume(TypographyKt.LocalTypography) as Typography).titleLarge, p1, 0, 0, 131070
            )
            // Both checkbox rows share these settings: children start at the start edge and are
            // centred vertically.
            val start = Arrangement.Start
            val vertical = Alignment.CenterVertically
            val splitRowMeasurePolicy = RowKt.rowMeasurePolicy(start, vertical, p1, 48)
            val splitRowKeyHash = p1.compositeKeyHashCode.hashCode()
            val splitRowLocalMap = p1.currentCompositionLocalMap
            val splitRowModifier = ComposedModifierKt.materializeModifier(p1, Modifier)
            if (p1.applier == null) {
                ComposablesKt.invalidApplier()
            }
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(LayoutNode.Constructor)
            } else {
                p1.useNode()
            }
            Updater.set_impl(p1, splitRowMeasurePolicy, companion.SetMeasurePolicy)
            Updater.set_impl(p1, splitRowLocalMap, companion.SetResolvedCompositionLocals)
            Updater.set_impl(p1, splitRowKeyHash, companion.SetCompositeKeyHash)
            Updater.reconcile_impl(p1, companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(p1, splitRowModifier, companion.SetModifier)
            // Reading the value here subscribes this content to legacySplit, so a toggle
            // recomposes it with the new check state and a new preview.
            val booleanValue = legacySplit.value
            // The toggle callback is created on the first pass and then reused, so Checkbox
            // receives the same instance every time.
            var splitToggle = p1.rememberedValue()
            val empty = Composer.Empty
            if (splitToggle === empty) {
                splitToggle = LegacySplitToggle(legacySplit)
                p1.updateRememberedValue(splitToggle)
            }
            // The checkbox shows the value read above and reports each change through the
            // remembered toggle.
            CheckboxKt.Checkbox(booleanValue, splitToggle as Function1<Boolean, Unit>, null, false, null, p1, 48)
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(R.string.file_tags_split_legacy, p1),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142
            )
            // Closes the split row; without it the nested row would become its child instead of a
            // sibling.
            p1.endNode()
            val nestedRowMeasurePolicy = RowKt.rowMeasurePolicy(start, vertical, p1, 48)
            val nestedRowKeyHash = p1.compositeKeyHashCode.hashCode()
            val nestedRowLocalMap = p1.currentCompositionLocalMap
            val nestedRowModifier = ComposedModifierKt.materializeModifier(p1, Modifier)
            if (p1.applier == null) {
                ComposablesKt.invalidApplier()
            }
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(LayoutNode.Constructor)
            } else {
                p1.useNode()
            }
            Updater.set_impl(p1, nestedRowMeasurePolicy, companion.SetMeasurePolicy)
            Updater.set_impl(p1, nestedRowLocalMap, companion.SetResolvedCompositionLocals)
            Updater.set_impl(p1, nestedRowKeyHash, companion.SetCompositeKeyHash)
            Updater.reconcile_impl(p1, companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(p1, nestedRowModifier, companion.SetModifier)
            // Read during composition for the same reason as legacySplit above.
            val booleanValue2 = nestedLegacy.value
            // Also created once and kept, like the split toggle.
            var nestedToggle = p1.rememberedValue()
            if (nestedToggle === empty) {
                nestedToggle = LegacyNestedToggle(nestedLegacy)
                p1.updateRememberedValue(nestedToggle)
            }
            CheckboxKt.Checkbox(booleanValue2, nestedToggle as Function1<Boolean, Unit>, null, false, null, p1, 48)
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(R.string.file_tags_nested_legacy, p1),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142
            )
            p1.endNode()
            // The preview has a varying number of entries, so the loop sits in its own replaceable
            // group and a change in count does not misalign the slots that follow.
            p1.startReplaceGroup(538098971)
            // Paths are recomputed from the current flags on every pass; an empty result emits no
            // entries and the button follows the nested row directly.
            val iterator = values.paths(legacySplit.value, nestedLegacy.value).iterator()
            while (iterator.hasNext()) {
                TextKt.Text_Nvy7gAk(
                    tagLabel(iterator.next(), p1),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142
                )
            }
            p1.endReplaceGroup()
            // The confirm action is rebuilt only when onResult or values change; the toggle states
            // need no key because the action reads their values only when clicked.
            val changed = p1.changed(onResult) or p1.changedInstance(values)
            var confirmAction = p1.rememberedValue()
            if (changed || confirmAction === empty) {
                confirmAction = MediaTagsActions(values, legacySplit, nestedLegacy, onResult)
                p1.updateRememberedValue(confirmAction)
            }
            ButtonKt.Button(
                confirmAction as Function0<Unit>, null, false, null, null, null, null, null,
                `ComposableSingletons$MediaTagsKt`.`lambda$-2043085363`, p1, 805306368, 510
            )
            // Closes the column opened at the start of the body.
            p1.endNode()
        } else {
            // Skipping leaves the nodes and remembered values from the last pass untouched.
            p1.skipToGroupEnd()
        }
    }
}
