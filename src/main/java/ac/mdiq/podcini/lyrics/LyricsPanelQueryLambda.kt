/*
 * Takes a String query. Kind 0 stores it as is, while other kinds replace the EpisodeFilterDraft
 * in the state with a copy whose titleText is the query, keeping blank text unchanged.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.MutableState

class LyricsPanelQueryLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        val text = query as String
        when (kind.toInt()) {
            0 -> state.value = text
            else -> state.value = ((state.value as EpisodeFilterDraft)).copy(titleText = text)
        }
    }
}
