/*
 * Toggles isSearching and, when searching ends, hides the software keyboard if a controller
 * exists.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ToggleSearchingAction(val softwareKeyboardController: SoftwareKeyboardController?, val isSearching: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        isSearching.value = !isSearching.value
        // Checks the value just written: a change from true to false hides the keyboard, and a
        // change from false to true leaves it open.
        if (!isSearching.value) softwareKeyboardController?.hide()
    }
}
