/*
 * Shows the set-shortcut text when there is no pin. When a pin exists, it shows the
 * remove-shortcut text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
private fun ShortcutLabel(pin: LibraryPin?) {
    Text(stringResource(if (pin == null) R.string.navigation_shortcut_set else R.string.navigation_shortcut_remove))
}
