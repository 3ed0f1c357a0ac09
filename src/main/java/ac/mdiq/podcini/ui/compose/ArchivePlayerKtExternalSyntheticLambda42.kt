/*
 * Composes the archive player area: a CurrentItemPlayer for the view model's player, followed by a
 * column of ArchivePlayerTools padded 12 dp horizontally. The column is built directly through the
 * composer. It creates or reuses a LayoutNode and sets its measure policy, composition locals, key
 * hash and modifier before the tools compose into it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.AVPlayerVM

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.dp

class ArchivePlayerKtExternalSyntheticLambda42(private val vm: AVPlayerVM, private val content: Function2<Composer, Int, Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags show unchanged, skippable input, the whole body is skipped through
        // skipToGroupEnd.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            CurrentItemPlayer(if (vm.playerId) 1 else 0, null, content, true, null, composer, 27648, 2)
            // Column holding the archive player tools
            val modifier = Modifier.padding(horizontal = 12.dp)
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is inserted; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            // Properties are applied while the node is open, before ArchivePlayerTools adds its
            // children.
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            ArchivePlayerTools(vm, composer, 8)
            // endNode closes the node opened by startReusableNode; every start needs a matching
            // end, or the composition's group structure breaks.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
