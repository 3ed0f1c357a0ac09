/*
 * Implements a no-argument callback whose action depends on classId: 0 treats target as the player
 * state and seeks by the fast-forward setting, and any other value treats target as a ripple node
 * and redraws it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fastForwardSecs

import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw

// classId selects which of the merged lambda bodies runs
class CurrentItemPlayerLambda22(private val target: Any, private val classId: Byte) : Function0<kotlin.Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                // The cast holds only when classId is 0, so classId and target must be paired.
                val mPlayer = target as MutableState<MediaPlayerBase?>
                // A null player makes this a no-op; a 30-second setting gives a delta of 30000.
                mPlayer.value?.seekDelta(fastForwardSecs * 1000)
            }
            else -> (target as AndroidRippleNode).invalidateDraw()
        }
    }
}
