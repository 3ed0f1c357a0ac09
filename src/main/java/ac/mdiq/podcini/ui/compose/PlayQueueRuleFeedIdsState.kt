/*
 * Seeds the feed id rule state from the queue or fallback. The state holds a new list rather than
 * the queue's own collection, and is empty when neither queue exists.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueRuleFeedIdsState(
    private val queue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
) : () -> androidx.compose.runtime.MutableState<List<Long>> {
    override fun invoke(): androidx.compose.runtime.MutableState<List<Long>> =
        androidx.compose.runtime.mutableStateOf((queue ?: fallbackQueue)?.ruleFeedIds?.toList() ?: emptyList())
}
