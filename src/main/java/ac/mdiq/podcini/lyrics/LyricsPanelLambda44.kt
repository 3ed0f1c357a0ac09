/*
 * An accessibility semantics block. classId 0 makes the node a polite live region, so its changes
 * are announced without interrupting. Any other classId makes the node a traversal group.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion

class LyricsPanelLambda44(
    private val classId: Byte
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (classId) {
            0.toByte() -> receiver.liveRegion = LiveRegionMode.Polite
            else -> receiver.isTraversalGroup = true
        }
    }
}
