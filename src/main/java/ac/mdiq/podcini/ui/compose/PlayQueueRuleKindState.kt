/*
 * Seeds the rule kind state from the edited queue or the fallback queue, defaulting to "all" when
 * neither queue is available.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

class PlayQueueRuleKindState(
    private val queue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
) : () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> =
        androidx.compose.runtime.mutableStateOf((queue ?: fallbackQueue)?.ruleKind ?: "all")
}
