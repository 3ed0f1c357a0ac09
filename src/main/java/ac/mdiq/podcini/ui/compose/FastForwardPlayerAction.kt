/*
 * Skips the current player, if one is set, ahead by the configured fast-forward interval.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fastForwardSecs

import androidx.compose.runtime.MutableState

class FastForwardPlayerAction(val playerState: MutableState<MediaPlayerBase?>) : Function0<Unit> {
    override fun invoke() {
        val player = playerState.value
        if (player != null) {
            // fastForwardSecs is scaled by 1000, so a setting of 30 passes 30000.
            player.seekDelta(fastForwardSecs * 1000)
        }
    }
}
