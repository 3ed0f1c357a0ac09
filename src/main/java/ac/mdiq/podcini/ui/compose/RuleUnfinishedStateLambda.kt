/*
 * Seeds the unfinished-only rule toggle from the edited queue, or from the fallback queue when
 * that is null. It starts false when neither queue is present.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RuleUnfinishedStateLambda(val playQueue: PlayQueue?, val fallback: PlayQueue?): () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf((playQueue ?: fallback)?.ruleUnfinished ?: false)
}
