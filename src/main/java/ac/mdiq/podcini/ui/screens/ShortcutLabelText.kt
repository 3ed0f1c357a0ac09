/*
 * Composable label for the shortcut menu item: with no pin it shows the set-shortcut string, and
 * with a pin the remove-shortcut string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal class ShortcutLabelText(
    private val pin: LibraryPin?,
) {
    @Composable
    operator fun invoke() {
        Text(stringResource(if (pin == null) R.string.navigation_shortcut_set else R.string.navigation_shortcut_remove))
    }
}
