/*
 * Tag 0 maps an integer to a fraction clamped to 0..100 (250 gives 1.0f); any other tag runs the
 * text field node's default keyboard action for its IME action and returns that result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode

class ArchiveUiKtExternalSyntheticLambda54(private val context: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> (context as Int).coerceIn(0, 100) / 100.0f
            else -> {
                val node = context as TextFieldDecoratorModifierNode
                node.defaultKeyboardActionWithResult(node.keyboardOptions.imeActionOrDefault)
            }
        }
    }
}
