/*
 * Dispatches on classId over one captured value. For id 0, invoke marks captured's QueueEntry as
 * the queue's current entry by copying its id and position. For every other id, IconFor draws captured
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

class MediaPlayerBaseLambda12(private val captured: Any, private val classId: Byte) {
    operator fun invoke(realm: MutableRealm, queue: PlayQueue) {
        when (classId) {
            0.toByte() -> {
                // captured must be a QueueEntry for id 0 and an ImageVector otherwise, or the casts
                // throw ClassCastException.
                val entry = captured as QueueEntry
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
                captured as ImageVector,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
