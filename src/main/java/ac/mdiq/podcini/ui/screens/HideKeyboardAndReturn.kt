/*
 * Returns the hide-keyboard-and-return behaviour as a remembered lambda; it is the same action
 * KeyboardHideIconButton runs on click.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the IME and then routes the user back to the search section they came
 * from, if one was recorded.
 */
@Composable
private fun rememberHideKeyboardAndReturnAction(
    controller: SoftwareKeyboardController?,
): () -> Unit = remember(controller) {
    {
        controller?.hide()
        // Reading and then clearing the shared destination makes the return happen once; a
        // repeated call only hides the keyboard.
        searchReturnDestination?.let { dest ->
            searchReturnDestination = null
            selectPrimary(dest)
        }
    }
}
