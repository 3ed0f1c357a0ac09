/*
 * Plays an episode after running the optional callback. The queue is rebuilt from a playback
 * snapshot of that one episode only when needed, and the chosen episode is then shown to the user.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.model.Episode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the optional callback, replaces the listening queue with the chosen episode
 * (unless it is already queued and [single] is false), then continues on the main thread.
 */
suspend fun startAuthorizedPlayback(
    callback: (suspend () -> Unit)?,
    single: Boolean,
    chosenItem: Episode,
    actionButton: ActionButton,
    chosenType: ButtonTypes,
) {
    // The callback is awaited before the queue check, so any change it makes to actQueueFlow is
    // already visible to the contains test.
    callback?.invoke()
    if (single || !actQueueFlow.value.contains(chosenItem)) {
        // keepCurrent is passed as the negation of single. A null title is passed as an empty
        // string.
        replaceListeningQueue(
            capturePlaybackSnapshot(listOf(chosenItem)),
            chosenItem.id,
            chosenItem.title.orEmpty(),
            keepCurrent = !single,
        )
    }
    // This call returns only after showChosenEpisode has finished on the main dispatcher, and the
    // queue change above is already complete by then.
    withContext(Dispatchers.Main) { showChosenEpisode(actionButton, chosenItem, chosenType) }
}
