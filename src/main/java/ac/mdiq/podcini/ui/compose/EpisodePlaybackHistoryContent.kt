/*
 * Captures an episode and a modifier, and when invoked as a no-argument composable renders
 * EpisodePlaybackHistory with them.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class EpisodePlaybackHistoryContent(private val episode: Episode, private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EpisodePlaybackHistory(episode, modifier)
    }
}
