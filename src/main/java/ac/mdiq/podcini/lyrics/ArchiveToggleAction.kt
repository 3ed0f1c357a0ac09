/*
 * Toggles playback using a playing flag fixed when the action is built. If true, it pauses the
 * player when there is one; otherwise it starts archive playback at position.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.startArchivePlayback

private class ArchiveToggleAction(private val playing: Boolean, private val player: MediaPlayerBase?, private val episode: Episode, private val position: Int) : () -> Unit {
    override fun invoke() {
        if (playing) player?.pause(false)
        else startArchivePlayback(position, player, episode)
    }
}
