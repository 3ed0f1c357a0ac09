/*
 * Toggles the shared keyboard-open flag held in state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardToggleAction(private val controller: SoftwareKeyboardController?, private val state: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        // With delegation, the write below goes straight into the shared MutableState.
        var keyboardOpen by state
        keyboardOpen = !keyboardOpen

        // Only a flip to false hides the keyboard, and a null controller skips the call.
        if (!keyboardOpen) controller?.hide()
    }
}
