/*
 * Passes a feed's QUEUE-state episodes that are in none of the given queues to addToAssQueue, and
 * does nothing when the feed has no queue.
 */
package ac.mdiq.podcini.automation

import ac.mdiq.podcini.storage.database.addToAssQueue
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeState

class QueuedEpisodesToAssQueue(private val feed: Feed, private val eIdsAllQueues: Set<Long>) {
    suspend operator fun invoke() {
        val qEpisodes = realm.query(
            Episode::class,
            "feedId == ${feed.id} AND playState == ${EpisodeState.QUEUE.code}"
        ).find()

        if (feed.queue != null) {
            // Ids already in eIdsAllQueues are skipped, and an empty remainder skips the call.
            val eToAQ = qEpisodes.filter { it.id !in eIdsAllQueues }
            if (eToAQ.isNotEmpty()) addToAssQueue(eToAQ)
        }
    }
}
