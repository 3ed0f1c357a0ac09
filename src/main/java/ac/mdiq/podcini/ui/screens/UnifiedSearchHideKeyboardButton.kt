/*
 * Renders an icon button that asks the given software keyboard controller to hide the on-screen
 * keyboard when clicked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Trailing "hide keyboard" action button. */
@Composable
private fun UnifiedSearchHideKeyboardButton(controller: SoftwareKeyboardController?) {
    // The click handler is remembered per controller instance; with a null controller the safe
    // call makes a click do nothing.
    IconButton(onClick = remember(controller) { { controller?.hide() } }) {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "Hide keyboard")
    }
}
