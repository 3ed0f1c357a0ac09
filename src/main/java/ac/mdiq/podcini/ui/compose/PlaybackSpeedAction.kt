/*
 * Applies a picked playback speed when invoked. With the playback service running, it clears the
 * player's forward and fallback speed flags, then saves the speed to app prefs, to the current
 * episode's feed, and to the live player, each only if its toggle is on. Without the service it
 * only saves to app prefs. onDone always runs last.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.runtime.MutableState

class PlaybackSpeedAction(private val base: MediaPlayerBase, private val speed: Float,
                          private val onDone: () -> Unit, private val saveToAppPrefs: MutableState<Boolean>,
                          private val saveToFeed: MutableState<Boolean>, private val applyToPlayer: MutableState<Boolean>)
    : () -> Unit {
    override fun invoke() {
        val curService = PlaybackService.playbackService
        if (curService != null) {
            base.isSpeedForward = false
            val curMediaFlow = base.curMediaFlow
            base.isFallbackSpeed = false
            if (saveToAppPrefs.value) {
                upsertBlk(appPrefsFlow.value) { it.playbackSpeed = speed }
            }
            if (saveToFeed.value && curMediaFlow.value?.feed != null) {
                upsertBlk(curMediaFlow.value!!.feed!!) { it.playSpeed = speed }
            }
            if (applyToPlayer.value) {
                base.curSpeed = speed
                base.setPlaybackParams(speed)
            }
        } else {
            // When no service is running the three toggles are not read, and the speed always goes
            // to app prefs.
            upsertBlk(appPrefsFlow.value) { it.playbackSpeed = speed }
        }
        onDone()
    }
}
