package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EnqueueLocation

/**
 * Appends one episode to the back of the queue that actQueueFlow holds when the call starts.
 */
suspend fun addEpisodeToQueue(media: Episode) {
    addToQueue(listOf(media), actQueueFlow.value, EnqueueLocation.BACK)
}
