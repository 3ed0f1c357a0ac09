/*
 * A no-argument callback chosen by classId: ids 0 and 1 set a Boolean state to false, and any
 * other id reads a HeightInLinesNode's font resolution state.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.foundation.text.HeightInLinesNode
import androidx.compose.runtime.MutableState

class SetPlaybackStateLambda(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte(), 1.toByte() -> {
                (target as MutableState<Boolean>).value = false
            }
            else -> {
                // When the node's state is null, an IllegalStateException is thrown instead.
                val fontState = (target as HeightInLinesNode).fontResolutionState
                    ?: throw IllegalStateException("Font resolution state is not set.")
                // The value is read only for the side effect of the read
                fontState.value
            }
        }
    }
}
