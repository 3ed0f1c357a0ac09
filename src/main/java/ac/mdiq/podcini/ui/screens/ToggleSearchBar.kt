/*
 * Flips the shared Boolean state and hides the software keyboard when the new value is false; a
 * null controller skips hiding.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ToggleSearchBar(
    private val controller: SoftwareKeyboardController?,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        if (!state.value) controller?.hide()
    }

}
