/*
 * Shows the library's empty-state message as a lazy list item and picks the hint from the
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import studio.beldavan.podcini.R

class LibraryEmptyListItem(private val destination: LibraryDestination) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Music-browsing destinations get browse_music_empty_hint and all others get
        // browse_no_matches_hint, both after library_no_items.
        LibraryEmptyMessage(
            R.string.library_no_items,
            if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint
        )
    }
}
