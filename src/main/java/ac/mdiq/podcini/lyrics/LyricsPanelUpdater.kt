/*
 * Holds one static helper. It applies a set step at index i on the first GapComposer through
 * Updater.set_impl, then a reconcile step on the second through Updater.reconcile_impl.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda4`
import nl.adaptivity.xmlutil.util.`CompactFragment$$ExternalSyntheticLambda0`

object LyricsPanelUpdater {

    // Sets a value on one composer's node, then reconciles another composer's node
    @JvmStatic
    fun setAndReconcile(
        i: Int,
        gapComposer: GapComposer,
        setBlock: `ComposeUiNode$Companion$$ExternalSyntheticLambda4`,
        gapComposer2: GapComposer,
        reconcileBlock: `CompactFragment$$ExternalSyntheticLambda0`
    ) {
        // The order is fixed: set_impl always runs before reconcile_impl.
        Updater.set_impl(gapComposer, i, setBlock)
        Updater.reconcile_impl(gapComposer2, reconcileBlock)
    }
}
