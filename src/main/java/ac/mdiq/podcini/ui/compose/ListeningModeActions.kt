/*
 * What the listening controls of the player panel (ListeningModeControls, ListeningPlayerToolbar)
 * do on a click: toggleShuffle shuffles the active queue or restores its order, cycleRepeatMode
 * moves the repeat mode on (off, one, all) on the player and the queue, keeping the button busy
 * until that is stored, and navigateToQueue opens a queue's page and brings the player sheet back
 * to its small form.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.ListeningRepeatMode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.screens.setRepeat
import ac.mdiq.podcini.ui.screens.shuffle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun toggleShuffle() {
    runOnIOScope { actQueueFlow.value.shuffle() }
}

fun cycleRepeatMode(mode: ListeningRepeatMode, scope: CoroutineScope, playerFlow: State<MediaPlayerBase?>, busy: MutableState<Boolean>, queueFlow: State<PlayQueue>) {
    val player = playerFlow.value ?: return
    busy.value = true
    scope.launch {
        player.setRepeat(mode.next(), queueFlow.value)
        busy.value = false
    }
}

fun navigateToQueue(queue: PlayQueue) = ArchivePlayerQueueNav(queue)()
