/*
 * Three no-argument actions chosen by classId: id 0 toggles playback on a MediaPlayerBase that may
 * be null, id 1 sets a Boolean state to false, and any other id calls a captured function and
 * returns true.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.localizedString
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda88(val captured: Any?, val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                // With a null player the branch does nothing.
                val base = captured as MediaPlayerBase?
                if (base != null) {
                    val tag = MediaPlayerBase.TAG
                    // The current status is recorded only when diagnostics debugging is on.
                    if (AppDiagnostics.debugEnabled) {
                        AppDiagnostics.record("Debug", tag, "playPause statusFlow: " + base.status, null)
                    }
                    // A playing player is paused, a paused or prepared one resumes through play,
                    // and any other player is prepared if it is initialized, with
                    // startWhenPrepared set to true before prepareInitialized runs.
                    if (base.isPlaying()) {
                        base.pause(false)
                    } else if (!base.isPaused() && !base.isPrepared()) {
                        if (base.isInitialized()) {
                            base.startWhenPrepared.value = true
                            base.prepareInitialized()
                        } else {
                            // A player in none of these states is only logged along with its
                            // status; nothing is started.
                            Loge(tag, localizedString(R.string.message_play_pause_button_was_pressed_and_playbackservice_state_was_unkno,
                                base.status.toString()))
                        }
                    } else {
                        base.play()
                    }
                }
                return Unit
            }
            1 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (captured as Function0<*>).invoke()
                // True is returned whatever the captured function returned.
                return true
            }
        }
    }
}
