/*
 * Play/pause toggle for a fixed episode: it pauses the player when the status is PLAYING, and
 * otherwise starts the episode in the given slot.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class EpisodePlayPauseAction(val episode: Episode,
 val playerSlot: Int, val statusState: State<PlayerStatusSimple>, val playerState: MutableState<MediaPlayerBase?>) : Function0<Unit> {
    override fun invoke() {
        // Status is read at click time, so the choice follows the latest player status; any status
        // other than PLAYING starts playback.
        if (statusState.value == PlayerStatusSimple.PLAYING) {
            val player = playerState.value
            if (player != null) {
                player.pause(false)
            }
        } else {
            val player = playerState.value
            startArchivePlayback(playerSlot, player, episode)
        }
    }
}
