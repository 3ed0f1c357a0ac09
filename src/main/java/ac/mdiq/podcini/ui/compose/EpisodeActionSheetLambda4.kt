/*
 * Holds an episode and, when invoked, composes EpisodeQueueButton for it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

class EpisodeActionSheetLambda4(
    val episode: Episode
) {
    @Composable
    operator fun invoke() {
        EpisodeQueueButton(episode)
    }
}
