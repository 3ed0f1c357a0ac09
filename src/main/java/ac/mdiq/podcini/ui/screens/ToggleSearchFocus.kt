/*
 * Flips a boolean Compose state and, whenever that leaves it false, hides the software keyboard if
 * a controller was supplied.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ToggleSearchFocus(private val controller: SoftwareKeyboardController?, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        if (!state.value) {
            controller?.hide()
        }
    }
}
