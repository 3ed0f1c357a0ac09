/*
 * Seeds the smart flag: an existing queue keeps its own smart value, and with no queue the flag is
 * true only when a fallback queue exists.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueSmartState(
    private val queue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
) : () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke(): androidx.compose.runtime.MutableState<Boolean> =
        androidx.compose.runtime.mutableStateOf(if (queue != null) queue.smart else fallbackQueue != null)
}
