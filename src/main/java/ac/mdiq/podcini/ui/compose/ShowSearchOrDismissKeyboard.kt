/*
 * Holds two callbacks. One turns a show flag on. The other hides the soft keyboard when a
 * controller is present and, if a return destination was stored, clears it and navigates there
 * with selectPrimary.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.searchReturnDestination
import ac.mdiq.podcini.ui.screens.selectPrimary
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ShowSearchAction(
    private val showState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(): Unit {
        showState.value = true
    }
}

private class ShowSearchOrDismissKeyboard(
    private val keyboardController: SoftwareKeyboardController?
) : Function0<Unit> {
    override fun invoke(): Unit {
        if (keyboardController != null) {
            keyboardController.hide()
        }
        val target = searchReturnDestination
        if (target != null) {
            // It is cleared before navigating, so one stored destination is acted on only once.
            searchReturnDestination = null
            selectPrimary(target)
        }
    }
}
