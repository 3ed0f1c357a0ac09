/*
 * Callable composable object that opens TranscriptDialog for an episode and forwards the optional
 * media player, the Int position and the dismiss callback exactly as captured. A null player is
 * passed on as null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

internal class EpisodesLambda41(private val episode: Episode,
                                private val mediaPlayer: MediaPlayerBase?,
                                private val position: Int,
                                private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        TranscriptDialog(episode, mediaPlayer, position, onDismiss)
    }
}
