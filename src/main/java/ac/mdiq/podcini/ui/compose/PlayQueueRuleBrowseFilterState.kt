/*
 * Seeds the browse filter rule state from the edited queue, else the fallback queue, else an empty
 * string when neither exists.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueRuleBrowseFilterState(
    private val queue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
) : () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> =
        androidx.compose.runtime.mutableStateOf((queue ?: fallbackQueue)?.ruleBrowseFilter ?: "")
}
