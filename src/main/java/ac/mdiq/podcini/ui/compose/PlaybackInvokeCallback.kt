/*
 * Wraps a captured object as a no-argument function whose behaviour depends on classId: id 0 runs
 * a captured function and returns Unit, and any other id triggers a text field's keyboard action.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode

class PlaybackInvokeCallback(val captured: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                (captured as Function0<*>).invoke()
                return kotlin.Unit
            }
            else -> {
                val actual = captured as TextFieldDecoratorModifierNode
                // Passes the field's configured IME action, or its default, and returns whatever
                // result the node reports.
                return actual.defaultKeyboardActionWithResult(actual.keyboardOptions.imeActionOrDefault)
            }
        }
    }
}
