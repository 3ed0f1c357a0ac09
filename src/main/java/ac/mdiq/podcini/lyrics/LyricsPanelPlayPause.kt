/*
 * Runs one of two zero-argument actions chosen by classId. With 0 it toggles playback on a
 * MediaPlayerBase that may be null. With any other id it turns an EpisodeFilter's duration ceiling
 * into a text state in seconds.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.localizedString
import androidx.compose.runtime.mutableStateOf
import studio.beldavan.podcini.R

class LyricsPanelPlayPause(private val target: Any?, private val classId: Byte) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (classId.toInt()) {
            // A null player does nothing, and Unit is still returned.
            0 -> {
                (target as MediaPlayerBase?)?.run {
                    if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", MediaPlayerBase.TAG, "playPause statusFlow: $status", null)
                    // Branches are tried in order, so a playing player is always paused, and only
                    // a paused or prepared one is started.
                    when {
                        isPlaying() -> pause(false)
                        isPaused() || isPrepared() -> play()
                        isInitialized() -> {
                            // The flag is set before prepareInitialized is called, so it is
                            // already true when preparation runs.
                            startWhenPrepared.value = true
                            prepareInitialized()
                        }
                        else -> Loge(MediaPlayerBase.TAG, localizedString(R.string.message_play_pause_button_was_pressed_and_playbackservice_state_was_unkno, status.toString()))
                    }
                }
                return Unit
            }
            else -> {
                val filter = target as EpisodeFilter
                val ceiling = filter.durationCeiling
                // Milliseconds become whole seconds by integer division, so 3600000 gives "3600".
                // Int.MAX_VALUE gives empty text.
                return mutableStateOf(if (ceiling == Int.MAX_VALUE) "" else "${ceiling / 1000}")
            }
        }
    }
}
