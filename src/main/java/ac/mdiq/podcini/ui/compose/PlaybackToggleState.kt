/*
 * Dispatches on classId to one of three no-argument actions on a captured object: flipping a
 * boolean state, clearing it to false, or bringing up the keyboard for a text field node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState

class PlaybackToggleState(val captured: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                val actual = captured as MutableState<Boolean>
                // Reads and writes the same state, so each call alternates the value, e.g. false
                // becomes true and then false again.
                actual.value = !actual.value
                return kotlin.Unit
            }
            1.toByte() -> {
                (captured as MutableState<Boolean>).value = false
                return kotlin.Unit
            }
            else -> {
                val actual = captured as TextFieldDecoratorModifierNode
                // An active input session only needs the keyboard shown again; without one, a
                // session is started instead.
                if (actual.inputSessionJob != null) {
                    actual.requireKeyboardController().show()
                } else {
                    actual.startInputSession(true)
                }
                return kotlin.Unit
            }
        }
    }
}
