/*
 * Shows the label for a toggle between the card and list layouts of the library browser.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class ShowToggleLabel(private val prefs: LibraryBrowsePreferences) {
    @Composable
    fun Content() {
        // The label names the layout the user would switch to: list when homeCards is true, and
        // cards otherwise.
        Text(stringResource(if (prefs.homeCards) R.string.browse_show_list else R.string.browse_show_cards))
    }
}
