/*
 * A no-argument function object that picks one of two fixed actions from a byte tag, with the
 * target stored untyped and cast only when invoked.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.rewindSecs
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw

// classId 0 rewinds the player held in target; any other id redraws the ripple node in target
class CurrentItemPlayerLambda(val target: Any, val classId: Byte) : () -> Unit {
    override operator fun invoke() {
        // The target must match its tag's expected type, or the cast throws when invoked.
        when(classId) {
            // An empty state skips the seek; 10 rewind seconds becomes -10000.
            0.toByte() -> (target as MutableState<MediaPlayerBase?>).value?.seekDelta(-rewindSecs * 1000)
            else -> (target as AndroidRippleNode).invalidateDraw()
        }
    }
}
