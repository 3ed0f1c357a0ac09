/*
 * Seeds the rule-kind text state from the edited queue, or from the fallback queue when that is
 * null. With neither queue, or a null kind, it starts as "all".
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RuleKindStateLambda(val playQueue: PlayQueue?, val fallback: PlayQueue?): () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf((playQueue ?: fallback)?.ruleKind ?: "all")
}
