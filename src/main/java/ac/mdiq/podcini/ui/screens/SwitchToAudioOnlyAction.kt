/*
 * Switches an episode from video to audio-only playback. It passes the episode through upsertBlk
 * with a change block and uses the returned copy. It then clears the view model's video flag,
 * requests a playback reset, starts a new audio-only session, and marks the current player as not
 * playing video.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.setForcePlaybackReset
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class SwitchToAudioOnlyAction(private val episode: Episode,
    private val vm: AVPlayerVM, private val curMediaPlayer: MutableState<MediaPlayerBase?>) : Function0<Any?> {
    override fun invoke(): Any? {
        val updatedEpisode: Episode = upsertBlk(episode, ClearForceVideoAction())
        vm.forceVideo = false
        setForcePlaybackReset()
        // Restart the episode as audio only
        val starter = PlaybackStarter(updatedEpisode, null)
        starter.shouldStreamThisTime()
        starter.audioOnly = true
        starter.start(0)
        val mediaPlayer: MediaPlayerBase? = curMediaPlayer.value
        // If no player is current, this flag update is skipped.
        mediaPlayer?.playingVideoFlow?.value = false
        return Unit
    }
}
