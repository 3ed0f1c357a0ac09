/*
 * Runs one of three actions picked by kind. Kind 0 toggles playback on a captured player. Kind 1
 * sets a captured boolean state to true. Any other kind opens the details screen of a captured
 * feed.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.localizedString

import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

// Several callbacks share this class; kind selects the one that runs.
class PlayPauseAction(
    val captured: Any?,
    val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                // A null player makes kind 0 do nothing.
                val current = captured as MediaPlayerBase?
                if (current != null) {
                    val tag = MediaPlayerBase.TAG
                    // The status is recorded only while diagnostics debugging is on.
                    if (AppDiagnostics.debugEnabled) {
                        AppDiagnostics.record("Debug", tag, "playPause statusFlow: " + current.status, null)
                    }
                    when {
                        current.isPlaying() -> current.pause(false)
                        current.isPaused() || current.isPrepared() -> current.play()
                        current.isInitialized() -> {
                            // The flag is set before prepareInitialized, so the start request is
                            // already in place when preparation completes.
                            current.startWhenPrepared.value = true
                            current.prepareInitialized()
                        }
                        else -> Loge(tag, localizedString(R.string.message_play_pause_button_was_pressed_and_playbackservice_state_was_unkno, current.status.toString()))
                    }
                }
            }
            1 -> (captured as MutableState<Boolean?>).value = true
            else -> {
                val item = captured as Feed
                // A feed that is still building is ignored, so navigation happens only for
                // finished feeds.
                if (!item.isBuilding) {
                    navTo(FeedDetails(item.id), PopMode.None)
                }
            }
        }
    }
}
