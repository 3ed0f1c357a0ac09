/*
 * Grid item shown when a library destination has nothing to list: a no-items title, with a music
 * hint when the destination browses music and a no-matches hint otherwise.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import studio.beldavan.podcini.R

internal class UnifiedLibraryScreenLambda206(private val destination: LibraryDestination) {
    @Composable
    fun invoke(item: LazyGridItemScope) {
        LibraryEmptyMessage(R.string.library_no_items, if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint)
    }
}
