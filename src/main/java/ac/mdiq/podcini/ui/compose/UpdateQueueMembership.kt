/*
 * Adds an episode to the queue with id 0, or removes it from that queue, and creates the queue
 * first if the database has none.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.database.removeFromQueue
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EnqueueLocation

suspend fun updateQueueMembership(episode: Episode, inLater: Boolean) {
    // When no queue has id 0, a new one named "Listen later" with removeWhenFinished set is
    // upserted, and the returned queue is used.
    val laterQueue = realm.query(PlayQueue::class, "id == 0").first().find()
        ?: upsert(PlayQueue().apply {
            id = 0L
            name = "Listen later"
            removeWhenFinished = true
        }) { }
    // When inLater is true the episode is removed. When it is false the episode is appended at the
    // back.
    if (inLater) removeFromQueue(laterQueue, listOf(episode))
    else addToQueue(listOf(episode), laterQueue, EnqueueLocation.BACK)
}
