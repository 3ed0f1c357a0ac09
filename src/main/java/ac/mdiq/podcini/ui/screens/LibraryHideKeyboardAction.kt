/*
 * Clears the flag before hiding the keyboard. A null controller still clears the flag and only
 * skips the hide call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LibraryHideKeyboardAction(
    private val controller: SoftwareKeyboardController?,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        controller?.hide()
    }
}
