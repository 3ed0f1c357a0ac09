/*
 * Seeds the include-descendant-tags toggle from the edited queue, or from the fallback queue when
 * that is null. Unlike the other rule toggles, it defaults to true when neither queue supplies a
 * value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RuleTagDescendantsStateLambda(val playQueue: PlayQueue?, val fallback: PlayQueue?): () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf((playQueue ?: fallback)?.ruleTagDescendants ?: true)
}
