/*
 * Points every feed in feedsToSet at the given play queue.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.PlayQueue

suspend fun saveAssociatedQueue(q: PlayQueue) {
    // The safe call skips feeds that findLatest cannot resolve.
    realm.write { for (f in feedsToSet) findLatest(f)?.associatedQueue = q}
}
