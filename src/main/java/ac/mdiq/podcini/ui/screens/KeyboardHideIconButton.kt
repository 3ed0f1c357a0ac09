/*
 * Renders a keyboard-hide icon button; a click hides the soft keyboard and, if a return section is
 * pending, consumes it and selects that section.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardHide
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Trailing icon that hides the IME and returns to the section the search was
 * opened from. Host code passes the [SoftwareKeyboardController]; the
 * composable itself does not request the platform service.
 */
@Composable
private fun KeyboardHideIconButton(controller: SoftwareKeyboardController?) {
    // Keyed on controller, so the same click lambda is reused across recompositions until a
    // different controller is passed.
    IconButton(onClick = remember(controller) {
        {
            controller?.hide()
            // The destination is cleared before selectPrimary, so a later tap only hides the
            // keyboard unless a new destination is recorded.
            searchReturnDestination?.let { dest ->
                searchReturnDestination = null
                selectPrimary(dest)
            }
        }
    }) {
        Icon(Icons.Filled.KeyboardHide, stringResource(R.string.search_hide_keyboard))
    }
}
