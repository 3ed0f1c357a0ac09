/*
 * Rewinds the current player, if one is set, by the configured rewind interval.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.rewindSecs

import androidx.compose.runtime.MutableState

class RewindPlayerAction(val playerState: MutableState<MediaPlayerBase?>) : Function0<Unit> {
    override fun invoke() {
        val player = playerState.value
        if (player != null) {
            // The interval is scaled by 1000 and negated, so a rewindSecs of 10 passes -10000.
            player.seekDelta(-rewindSecs * 1000)
        }
    }
}
