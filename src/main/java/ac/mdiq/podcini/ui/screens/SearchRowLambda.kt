/*
 * Draws a lazy-list item holding one full-width row. The row has a clickable search Surface that
 * takes the remaining width, then a 104 dp segmented button row whose buttons are built from
 * preferences and onSelect. The row node is built by hand: a measure policy is computed, a node is
 * created or reused, and its measure policy, composition locals, key hash and modifier are written
 * before any child is emitted. Remembered values are read in a fixed order, the semantics block
 * first and then the click handler, so the same slots are matched on every recomposition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.`EpisodeIPC$$ExternalSyntheticOutline0`
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`

class SearchRowLambda(
    private val label: String,
    private val preferences: LibraryBrowsePreferences,
    private val onSelect: Function1<*, *>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // When shouldExecute returns false, skipToGroupEnd keeps the row from the previous pass
        // and nothing below runs.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            // Children are spaced 8 dp apart and centered vertically within the row.
            val policy = rowMeasurePolicy(
                Arrangement.SpacedAligned(8.dp, true, `EpisodeIPC$$ExternalSyntheticOutline0`()),
                Alignment.CenterVertically,
                composer,
                54,
            )
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, because they are written into it right after.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            // Row node
            composer.startReusableNode()
            // On the first composition a new layout node is created. On later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // These updaters write only values that differ from what the node already holds. The
            // modifier is set last, after the locals it may depend on.
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The Surface takes its shape and background from the current theme.
            val extraLarge = composer.consume(LocalShapes).extraLarge
            val surfaceContainerHigh = composer.consume(LocalColorScheme).surfaceContainerHigh
            // A weight of 1 with fill set to true makes the Surface take all width left after the
            // segmented row.
            val weight = LayoutWeightElement(1.0f, true)
            val labelChanged = composer.changed(label)
            var semanticsBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // The semantics block is rebuilt only when label changes or nothing is stored yet.
            // Otherwise the stored block is reused, so the semantics modifier stays equal between
            // passes.
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = `AbstractMap$$ExternalSyntheticLambda0`(label, 1.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            val surfaceModifier = weight.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit)
            var onClick = composer.rememberedValue()
            // This handler captures nothing, so it is created once and never replaced.
            if (onClick == empty) {
                onClick = `UnifiedLibraryScreenKt$$ExternalSyntheticLambda181`()
                composer.updateRememberedValue(onClick)
            }
            Surface(
                onClick as () -> Unit,
                surfaceModifier,
                false,
                extraLarge,
                surfaceContainerHigh,
                0L,
                0.0f,
                null,
                null,
                `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$160506123`,
                composer,
                6,
                996,
            )
            // The segmented row has a fixed 104 dp width, so only the weighted Surface grows or
            // shrinks with the screen.
            SingleChoiceSegmentedButtonRow(
                Modifier.width(104.dp),
                0.0f,
                rememberComposableLambda(
                    681413441,
                    true,
                    `UnifiedLibraryScreenKt$$ExternalSyntheticLambda182`(preferences, onSelect),
                    composer,
                ),
                composer,
                390,
                2,
            )
            // This closes the node opened by startReusableNode. Both children must be emitted
            // between the two calls.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
