/*
 * Builds the starting name state for the playlist editor from the queue's display name, or an
 * empty string when no queue is given.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.displayName

class PlayQueueDisplayNameState(
    private val queue: PlayQueue?,
) : () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> =
        androidx.compose.runtime.mutableStateOf(queue?.displayName ?: "")
}
