/*
 * Toggles a boolean Compose state and, whenever the toggle turns it off, hides the software
 * keyboard if a controller exists.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ToggleSearchVisibility(private val controller: SoftwareKeyboardController?, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        if (!state.value) {
            controller?.hide()
        }
    }
}
