/*
 * Seeds the remove-when-finished flag from the edited queue only; with no queue it starts false
 * and ignores any fallback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueRemoveWhenFinishedState(
    private val queue: PlayQueue?,
) : () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke(): androidx.compose.runtime.MutableState<Boolean> =
        androidx.compose.runtime.mutableStateOf(queue?.removeWhenFinished ?: false)
}
