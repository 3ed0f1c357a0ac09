/*
 * Appends episodes to the back of whichever queue actQueueFlow holds when called.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EnqueueLocation

suspend fun addToActQueue(items: List<Episode>) {
    // The flow's value is read once per call.
    addToQueue(items, actQueueFlow.value, EnqueueLocation.BACK)
}
