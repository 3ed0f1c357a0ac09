/*
 * Toggles search mode and hides the soft keyboard when the toggle leaves search mode. Entering
 * search mode does not show the keyboard.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ToggleKeyboardLambda(
    private val keyboardController: SoftwareKeyboardController?,
    private val inSearchMode: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        inSearchMode.value = !inSearchMode.value
        // Checks the value after the flip, so hide only runs on the true-to-false change.
        if (!inSearchMode.value) keyboardController?.hide()
    }
}
