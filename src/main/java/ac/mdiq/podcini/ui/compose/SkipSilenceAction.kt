/*
 * Mirrors the checked value into the UI state and into player.skipSilence, then calls
 * setSkipSilence.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableState

class SkipSilenceAction(
    private val player: MediaPlayerBase,
    private val enabled: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        enabled.value = checked
        // The flag is assigned before setSkipSilence runs, so that call sees the new value.
        player.skipSilence = checked
        player.setSkipSilence()
    }
}
