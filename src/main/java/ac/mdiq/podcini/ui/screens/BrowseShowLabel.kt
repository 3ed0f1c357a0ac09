/*
 * Shows the label for the toggle that switches the browse home view: with cards on it offers the
 * list, otherwise it offers the cards.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class BrowseShowLabel(private val preferences: LibraryBrowsePreferences) : Function2<Composer, Int, Unit> {
    /**
     * Preferences are captured at construction, so a changed homeCards needs a new instance to
     * update the label; for example homeCards true shows browse_show_list, false shows
     * browse_show_cards.
     */
    private val content: @Composable () -> Unit = {
        Text(
            stringResource(
                if (preferences.homeCards) studio.beldavan.podcini.R.string.browse_show_list
                else studio.beldavan.podcini.R.string.browse_show_cards
            )
        )
    }

    // Once compiled, a composable lambda is a function of (Composer, changed flags)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
