/*
 * Keyboard action handler that hides the software keyboard; when the controller is null it does
 * nothing.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnImeAction(
    private val controller: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        controller?.hide()
    }
}
