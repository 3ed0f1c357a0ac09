/*
 * Play/pause toggle for the archive player: it pauses when playback was running, and otherwise
 * starts the held episode in the given slot.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class ArchivePlayPauseAction(val isPlaying: Boolean,
 val playerState: MutableState<MediaPlayerBase?>, val episodeState: MutableState<Episode?>, val playerSlot: Int) : Function0<Unit> {
    override fun invoke() {
        // isPlaying is fixed when this object is built, while the player and the episode are read
        // from state at click time.
        if (isPlaying) {
            val player = playerState.value
            if (player != null) {
                player.pause(false)
            }
        } else {
            val episode = episodeState.value
            if (episode != null) {
                val player = playerState.value
                startArchivePlayback(playerSlot, player, episode)
            }
        }
    }
}
