/*
 * Shows an episode's related episodes in a two-column list with action buttons and no swipe. Taps
 * go to a dialog callback built from the same episode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class EpisodesRelatedLambda(val episode: Episode) {
    @Composable
    operator fun invoke() {
        if (AppDiagnostics.debugEnabled) Logd("ComposeEpisodes", "episode.related: " + episode.related.size)
        val episodes = episode.related.toList()
        // Keying remember on the episode rebuilds the click handler only when a different episode
        // arrives, so recompositions reuse it.
        val onClick = remember(episode) { RelatedEpisodesDialogLambda(episode) }
        EpisodeLazyColumn(
            episodes,
            columns = 2,
            showActionButtons = true,
            showSwipe = false,
            onClick = onClick
        )
    }
}
