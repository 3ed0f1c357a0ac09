/*
 * Runs one of three actions chosen by classId: 0 sets the receiver, a boolean state, to true, 1
 * sets it to false, and any other value calls onClick(false) on the receiver as an ActionButton.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.actions.ActionButton
import androidx.compose.runtime.MutableState

class LyricsPanelLambda81(private val receiver: Any, private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when(classId.toInt()) {
            0 -> {
                (receiver as MutableState<Boolean>).value = true
            }
            1 -> {
                (receiver as MutableState<Boolean>).value = false
            }
            else -> {
                (receiver as ActionButton).onClick(false)
            }
        }
        // Every branch ends here, so the callback always returns Unit.
        return Unit
    }
}
