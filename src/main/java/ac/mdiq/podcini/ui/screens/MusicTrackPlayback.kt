/*
 * Appends the chosen track at the back of its own queue, passing that queue's sessionGeneration.
 * Then runs onAdded once addToQueue returns.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.specs.EnqueueLocation

internal suspend fun musicTrackPlayback(
    choice: MusicPlaybackChoice,
    onAdded: suspend () -> Unit,
) {
    val queue = choice.queue
    addToQueue(
        listOf(choice.track),
        queue,
        EnqueueLocation.BACK,
        queue.sessionGeneration,
    )
    onAdded()
}
