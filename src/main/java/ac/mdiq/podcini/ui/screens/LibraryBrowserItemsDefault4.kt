/*
 * Renders one row of a lazy list of tags: a right-arrow icon followed by the tag at the given
 * index. The row emits its own LayoutNode with a start-aligned, vertically centred row policy. If
 * the tag matches the destination's tag, it is shown as a plain label. Any other tag becomes a
 * TextButton whose remembered click handler calls visit with the destination and that tag. Each
 * startReplaceGroup and startReusableNode is paired with an end call in reverse order, so the slot
 * table stays balanced.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.IconKt
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.dp

class LibraryBrowserItemsDefault4(val destination: LibraryDestination, val items: List<String>, val visit: (LibraryDestination) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val composer2 = composer
        var changed1 = changed
        // If the caller has not already settled the scope bits, the composer's own comparison adds
        // 4 for changed or 2 for same; the next line does the same for index with 32 or 16.
        if ((changed and 6) == 0) changed1 = changed1 or if (composer2.changed(scope)) 4 else 2
        if ((changed and 0x30) == 0) changed1 = changed1 or if (composer2.changed(index)) 32 else 16
        // Skipping needs (changed1 and 147) to equal 146, which needs bit 128 from the caller;
        // with changed 0 and both inputs unchanged, changed1 is 18, so the body runs.
        if (composer2.shouldExecute((changed1 and 147) != 146, changed1 and 1)) {
            // index is used directly, so it must lie within items.
            val tag = items[index]
            val arrangement = Arrangement
            composer2.startReplaceGroup(621806285)
            val vertically = Alignment.CenterVertically
            val rowMeasurePolicy = rowMeasurePolicy(arrangement.Start, vertically, composer2, 48)
            val hashCode = composer2.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer2.currentCompositionLocalMap
            val materialized = composer2.materializeModifier(Modifier)

            val node = LayoutNode.Constructor

            if (composer2.applier == null) invalidApplier()

            composer2.startReusableNode()
            // A new LayoutNode is created on first insertion; on later passes the existing node is
            // reused, and the updater only reapplies values that differ.
            if (composer2.inserting) {
                composer2.createNode(node)
            } else {
                composer2.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer2)
            updater.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(materialized, ComposeUiNode.SetModifier)

            IconKt.Icon_ww6aTOc_2(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(18.dp), composer2.consume(LocalColorScheme).onSurfaceVariant, composer2, 432, 0)
            val destination = destination
            // The comparison ignores case, so "News" against a destination tag "news" renders the
            // plain label.
            if (tag.equals(destination.tag, ignoreCase = true)) {
                // The two branches use distinct group keys, so switching between label and button
                // replaces the content instead of reusing it.
                composer2.startReplaceGroup(-796238373)
                TextKt.Text_Nvy7gAk(tagLeafLabel(tag, composer2, 0), Modifier.padding(horizontal = 12.dp), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2.consume(LocalTypography).labelLarge, composer2, 48, 0, 131068)
                composer2.endReplaceGroup()
            }
            else {
                composer2.startReplaceGroup(-796233861)
                // The non-short-circuit or makes every changed call run, so each argument is
                // recorded in the slot table even when an earlier one already changed.
                val invalid = composer2.changed(visit) or composer2.changedInstance(destination) or composer2.changed(tag)
                var value = composer2.rememberedValue()
                // The handler is rebuilt on first composition, when the slot is Empty, or when
                // visit, destination or tag changes; otherwise the stored lambda is reused.
                if (invalid || value == Composer.Companion.Empty) {
                    value = UnifiedLibraryScreenKtLibraryBrowserHeaderClick(visit, destination, tag)
                    composer2.updateRememberedValue(value)
                }
                TextButton(value as () -> Unit, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(235770513, true, UnifiedLibraryScreenKtLibraryBrowserHeaderLabel(tag), composer2), composer2, 805306368, 510)
                composer2.endReplaceGroup()
            }
            // The row node is closed before the outer replace group, mirroring the order in which
            // they were opened.
            composer2.endNode()
            composer2.endReplaceGroup()
        }
        else composer2.skipToGroupEnd()
    }
}
