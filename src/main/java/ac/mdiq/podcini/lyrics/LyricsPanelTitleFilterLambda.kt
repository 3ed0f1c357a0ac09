/*
 * Takes a String query. Kind 0 stores it in the state as is, while any other kind reads the state
 * as an EpisodeFilterDraft and replaces it with the result of selecting the query in the
 * TITLE_TEXT group.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.MutableState

class LyricsPanelTitleFilterLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        val text = query as String
        when (kind.toInt()) {
            0 -> state.value = text
            else -> {
                val value: EpisodeFilterDraft = state.value as EpisodeFilterDraft
                // A blank query such as "   " passes an empty set rather than a set holding
                // whitespace, while "abc" passes setOf("abc").
                state.value = value.select(EpisodeFilter.EpisodesFilterGroup.TITLE_TEXT, if (text.isBlank()) emptySet() else setOf(text))
            }
        }
    }
}
