/*
 * Keyboard action handler that hides the soft keyboard whenever an IME action fires.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardOnActionLambda(
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Does nothing when no keyboard controller is available.
        keyboardController?.hide()
    }
}
