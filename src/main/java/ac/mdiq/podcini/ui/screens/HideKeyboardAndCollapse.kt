/*
 * Collapses a Boolean state to false and then hides the software keyboard.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAndCollapse(
        private val controller: SoftwareKeyboardController?,
        private val state: MutableState<Boolean>,
) : () -> Unit {
        override fun invoke() {
                state.value = false
                // A null controller still clears the state and simply skips the hide.
                controller?.hide()
        }
}
