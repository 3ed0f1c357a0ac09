/*
 * Shows the library's "no items" message as grid item content, with a hint chosen by whether the
 * destination browses music.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

class EmptyLibraryMessageItem(private val destination: LibraryDestination) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // A music destination gets the music-specific empty hint, and every other destination gets
        // the no-matches hint.
        LibraryEmptyMessage(R.string.library_no_items, if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint)
    }
}
