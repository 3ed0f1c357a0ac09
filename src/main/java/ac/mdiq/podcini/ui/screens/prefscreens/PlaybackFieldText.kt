/*
 * Each call reads the node's current text field contents and returns them as a new String.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode

class PlaybackFieldText(private val node: TextFieldDecoratorModifierNode) : () -> String {
    override fun invoke(): String {
        return node.textFieldState.textFieldState.value.text.toString()
    }
}
