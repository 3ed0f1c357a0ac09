/*
 * Toggles playback on an optional player. With no player it does nothing. A playing player is
 * paused. One that is only initialized is prepared with auto-start set. A state that fits none of
 * these logs a localized message.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.localizedString
import studio.beldavan.podcini.R

class TogglePlayPause(
    private val base: MediaPlayerBase?
) : () -> Unit {
    override fun invoke() {
        if (base == null) return
        val tag = MediaPlayerBase.TAG
        if (AppDiagnostics.debugEnabled) {
            AppDiagnostics.record("Debug", tag, "playPause statusFlow: ${base.status}", null)
        }
        if (base.isPlaying()) {
            base.pause(false)
        } else if (!base.isPaused() && !base.isPrepared()) {
            if (base.isInitialized()) {
                base.startWhenPrepared.value = true
                base.prepareInitialized()
            } else {
                Loge(tag, localizedString(R.string.message_play_pause_button_was_pressed_and_playbackservice_state_was_unkno, base.status.toString()))
            }
        } else {
            // Reached when the player is paused or prepared, and both of these resume through
            // play.
            base.play()
        }
    }
}
