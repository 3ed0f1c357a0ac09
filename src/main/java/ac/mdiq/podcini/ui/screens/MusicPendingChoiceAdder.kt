/*
 * Appends a pending choice's track to the back of its queue, tagged with the queue's session
 * generation, then awaits the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.specs.EnqueueLocation

private suspend fun addPendingChoice(pending: MusicPlaybackChoice, onAdded: suspend () -> Unit) {
    addToQueue(listOf(pending.track), pending.queue, EnqueueLocation.BACK, sessionGeneration = pending.queue.sessionGeneration)
    onAdded()
}
