/*
 * Seeds the artist rule text from the edited queue, else the fallback queue, else an empty string
 * when both are null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueRuleArtistState(
    private val queue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
) : () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> =
        androidx.compose.runtime.mutableStateOf((queue ?: fallbackQueue)?.ruleArtist ?: "")
}
