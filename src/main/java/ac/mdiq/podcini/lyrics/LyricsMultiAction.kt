/*
 * Provides one no-argument action whose behavior depends on kind, with target cast to the type
 * that kind expects.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.StatisticsVM
import ac.mdiq.podcini.utils.openInSystemDefault
import androidx.compose.runtime.MutableState

internal class LyricsMultiAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    // kind selects which action runs on target
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 0 empties a string state, kind 1 opens the episode link, and kind 2 sets showFilter
        // to false. Any other kind does nothing, and a target of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (target as MutableState<String>).value = ""
            1 -> {
                val episode = target as Episode
                val episodeLink = episode.link
                // A null or blank link opens nothing.
                if (episodeLink != null && episodeLink.isNotBlank()) {
                    openInSystemDefault(episode.link!!)
                }
            }
            2 -> (target as StatisticsVM).showFilter = false
        }
    }
}
