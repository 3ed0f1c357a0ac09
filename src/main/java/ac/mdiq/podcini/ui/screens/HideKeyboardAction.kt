/*
 * Turns off a shared visibility flag and hides the software keyboard; with a null controller only
 * the flag changes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAction(
    private val visible: MutableState<Boolean>,
    private val controller: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        controller?.hide()
    }
}
