/*
 * Removes an episode from a given queue, or raises a flag when no queue is given.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.MutableState

class RemoveFromQueueAction(
    private val queue: PlayQueue?,
    private val onDone: () -> Unit,
    private val episode: Episode,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // When there is a queue, removal runs on the IO scope and onDone follows. When there is
        // none, the state is set to true and onDone is skipped.
        if (queue != null) {
            runOnIOScope {
                removeFromPlayQueue(queue, episode)
            }
            onDone()
        } else {
            state.value = true
        }
    }
}
