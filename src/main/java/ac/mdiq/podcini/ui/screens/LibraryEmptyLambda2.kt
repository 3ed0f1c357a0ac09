/*
 * Composable lazy list item that shows the empty-library message when a list has no items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

class LibraryEmptyLambda2(private val destination: LibraryDestination) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The title is always library_no_items; the hint is the music one when
        // destination.browsesMusic is true, otherwise the no-matches hint.
        LibraryEmptyMessage(
            R.string.library_no_items,
            if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint,
        )
    }
}
