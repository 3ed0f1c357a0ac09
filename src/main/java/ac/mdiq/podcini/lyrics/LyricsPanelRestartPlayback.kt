/*
 * Callback that restarts playback of an episode with the chosen audio stream, resolution and video
 * codec, then hides the panel by setting the show state false.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.Media3Player
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class LyricsPanelRestartPlayback(
    private val base: MediaPlayerBase,
    private val episode: Episode,
    private val vm: AVPlayerVM,
    private val audioStream: State<String?>,
    private val audioOption: State<String?>,
    private val audioIndex: MutableIntState,
    private val resolution: State<String?>,
    private val videoCodec: State<String?>,
    private val showState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (AppDiagnostics.debugEnabled) Logd("AudioPlayerScreen", "before restart episode ${episode.forceVideo}")
        base.pause(false)
        // Removing the cache entry keyed by the episode id keeps the new start from reusing data
        // cached for the earlier stream choice.
        Media3Player.cache.removeResource(episode.id.toString())
        base.setAudioStream(audioStream.value, audioIndex.intValue, audioOption.value)
        // A null resolution or codec leaves the player's previous setting in place.
        resolution.value?.let { base.useResolution = it }
        videoCodec.value?.let { base.useVCodex = it }
        // With forceVideo set on the view model, the episode is passed through upsertBlk with an
        // empty block before starting; otherwise null is passed.
        base.startPlaying(if (vm.forceVideo) upsertBlk(episode) {} else null)
        showState.value = false
    }
}
