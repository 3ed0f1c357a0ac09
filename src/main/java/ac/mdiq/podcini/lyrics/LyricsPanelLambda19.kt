/*
 * Holds one no-argument callback whose classId picks the action. With 0 it empties a string state.
 * With 1 it seeks the player in the state forward by fastForwardSecs converted to milliseconds (30
 * becomes 30000); a null player does nothing. Any other value redraws the ripple node.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fastForwardSecs
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw

class LyricsPanelLambda19(private val target: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> with(target as MutableState<String>) { value = "" }
            1 -> with(target as MutableState<*>) { (value as MediaPlayerBase?)?.seekDelta(fastForwardSecs * 1000) }
            else -> (target as AndroidRippleNode).invalidateDraw()
        }
    }
}
