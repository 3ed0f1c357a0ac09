/*
 * Callable composable object that draws TranscriptMeta for the episode it was built with.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

internal class EpisodesLambda36(private val episode: Episode) {
    @Composable
    operator fun invoke() {
        TranscriptMeta(episode)
    }
}
