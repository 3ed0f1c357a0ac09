/*
 * Adds the feed's id to the shared list of source ids, or removes it if it is already there.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.snapshots.SnapshotStateList

class ToggleSourceFeedAction(private val sourceIds: SnapshotStateList<Long>, private val feed: Feed) : Function0<Unit> {
    // Toggles the feed's id in the list.
    override fun invoke() {
        // remove returns true only when the id was present, so add runs only for an absent id.
        // Example: [3, 5] with feed 5 becomes [3], and a second call gives [3, 5].
        if (!sourceIds.remove(feed.id)) sourceIds.add(feed.id)
    }
}
