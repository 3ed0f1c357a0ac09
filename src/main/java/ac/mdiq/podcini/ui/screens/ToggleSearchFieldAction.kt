/*
 * Flips the boolean state and hides the software keyboard whenever the state becomes false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ToggleSearchFieldAction(
    private val controller: SoftwareKeyboardController?,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        // This line reads the value after the flip, so the keyboard is hidden only when the state
        // switches to false. A null controller skips the hide.
        if (!state.value) controller?.hide()
    }
}
