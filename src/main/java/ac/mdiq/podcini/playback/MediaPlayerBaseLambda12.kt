/*
 * Dispatches on classId, with f0 as a captured value. For id 0, invoke marks f0's QueueEntry as
 * the queue's current entry by copying its id and position. For every other id, IconFor draws f0
 * as a 24 dp icon tinted with the primary color.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import io.github.zentelin.krdb.MutableRealm

class MediaPlayerBaseLambda12(private val f0: Any, private val classId: Byte) {
    operator fun invoke(realm: MutableRealm, queue: PlayQueue) {
        when (classId) {
            0.toByte() -> {
                // f0 must be a QueueEntry for id 0 and an ImageVector otherwise, or the casts
                // throw ClassCastException.
                val entry = f0 as QueueEntry
                queue.currentEntryId = entry.id
                queue.currentEntryPosition = entry.position.toLong()
            }
            else -> {}
        }
    }

    @Composable
    fun IconFor() {
        when (classId) {
            0.toByte() -> {}
            else -> Icon(
                f0 as ImageVector,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
