/*
 * Toggles playback when called with no arguments, pausing the held player if playing was true at
 * construction, otherwise starting archive playback of the held episode in the stored mode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

/** Pauses the player while playing, otherwise starts archive playback of the current episode. */
class PlayerToggleAction(
    private val isPlaying: Boolean,
    private val playerState: MutableState<MediaPlayerBase?>,
    private val episodeState: MutableState<Episode?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // A null player skips the pause, and a null episode skips playback entirely.
        if (isPlaying) playerState.value?.pause(false)
        else episodeState.value?.let { startArchivePlayback(mode, playerState.value, it) }
    }
}
