/*
 * Queues episodes onto whichever queue actQueueFlow holds.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EnqueueLocation

// Appends the items to the end of the active queue.
suspend fun addItemsToPlayQueue(items: List<Episode>) {
    // actQueueFlow.value is read once, when the call starts.
    addToQueue(items, actQueueFlow.value, EnqueueLocation.BACK)
}
