/*
 * A keyboard-action callback that hides the software keyboard through the controller it was built
 * with.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardHideLambda(private val controller: SoftwareKeyboardController?) : Function1<KeyboardActionScope?, Unit> {
    override fun invoke(p1: KeyboardActionScope?) {
        // A null controller makes this a no-op, and the action scope argument is ignored.
        controller?.hide()
    }
}
