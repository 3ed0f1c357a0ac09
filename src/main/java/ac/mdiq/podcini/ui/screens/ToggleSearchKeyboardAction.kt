/*
 * Flips a visibility state on each call, and asks the keyboard controller, when there is one, to
 * hide only when the new value is hidden.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ToggleSearchKeyboardAction(
    private val controller: SoftwareKeyboardController?,
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visible.value = !visible.value
        if (!visible.value) {
            controller?.hide()
        }
    }
}
