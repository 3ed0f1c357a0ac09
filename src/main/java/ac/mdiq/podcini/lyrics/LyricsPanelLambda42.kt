/*
 * A no-argument callback with three actions picked by classId: 0 toggles playback on a possibly
 * null player, 1 wraps an episode filter's extracted text in a new mutable state, and any other
 * value sets a state to false.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.localizedString
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import studio.beldavan.podcini.R

internal class LyricsPanelLambda42(
    private val captured: Any?,
    private val classId: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (classId) {
            // A null player does nothing and the call returns Unit.
            0 -> (captured as MediaPlayerBase?)?.let { mediaPlayer ->
                if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", MediaPlayerBase.TAG, "playPause statusFlow: " + mediaPlayer.status, null)
                if (mediaPlayer.isPlaying) mediaPlayer.pause(false)
                else if (!mediaPlayer.isPaused() && !mediaPlayer.isPrepared()) {
                    if (mediaPlayer.isInitialized()) {
                        mediaPlayer.startWhenPrepared.value = true
                        mediaPlayer.prepareInitialized()
                    } else Loge(MediaPlayerBase.TAG, localizedString(
                        R.string.message_play_pause_button_was_pressed_and_playbackservice_state_was_unkno, mediaPlayer.status.toString()))
                } else mediaPlayer.play()
            }
            // Only this branch returns a value other than Unit, and each call makes a fresh state.
            1 -> return mutableStateOf((captured as EpisodeFilter).extractText())
            else -> (captured as MutableState<Any>).value = false
        }
        return Unit
    }
}
