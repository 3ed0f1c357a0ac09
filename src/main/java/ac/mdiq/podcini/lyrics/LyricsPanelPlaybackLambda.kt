/*
 * One callback class covers two roles, chosen by kind: driving a player's play and pause, or
 * toggling a boolean Compose state; target is cast to match kind, so both must agree when the
 * callback is built.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.localizedString
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/** Kind 0 toggles play/pause on the player; any other kind flips a boolean state. */
internal class LyricsPanelPlaybackLambda(
    private val kind: Byte,
    private val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                // A null player makes the click do nothing.
                val base = target as MediaPlayerBase?
                if (base != null) {
                    val tag = MediaPlayerBase.TAG
                    // The status is recorded only while diagnostics debugging is enabled.
                    if (AppDiagnostics.debugEnabled) {
                        AppDiagnostics.record("Debug", tag, "playPause statusFlow: ${base.status}", null)
                    }
                    // A playing player pauses. A player that is neither paused nor prepared is
                    // prepared first: if it is initialized, it is asked to start once prepared;
                    // otherwise the unexpected status is only logged. A paused or prepared player
                    // plays straight away.
                    if (base.isPlaying()) {
                        base.pause(false)
                    } else if (!base.isPaused() && !base.isPrepared()) {
                        if (base.isInitialized()) {
                            // The start request is set before preparing, so it is already in place
                            // when preparation completes.
                            base.startWhenPrepared.value = true
                            base.prepareInitialized()
                        } else {
                            Loge(tag, localizedString(R.string.message_play_pause_button_was_pressed_and_playbackservice_state_was_unkno, base.status.toString()))
                        }
                    } else {
                        base.play()
                    }
                }
            }
            else -> {
                // Any kind other than 0 requires target to be a MutableState<Boolean>.
                val state = target as MutableState<Boolean>
                state.value = !state.value
            }
        }
    }
}
