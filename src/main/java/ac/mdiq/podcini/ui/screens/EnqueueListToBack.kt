/*
 * Appends every episode in list to the back of the queue that actQueueFlow holds when the call is
 * made.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EnqueueLocation

suspend fun enqueueListToBack(list: List<Episode>) {
    val queue = actQueueFlow.value
    addToQueue(list, queue, EnqueueLocation.BACK)
}
