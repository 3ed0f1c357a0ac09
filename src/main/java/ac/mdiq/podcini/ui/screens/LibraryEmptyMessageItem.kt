/*
 * Lazy list item that shows the library's no-items message, with a hint that depends on the
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import kotlin.Unit

import studio.beldavan.podcini.R

class LibraryEmptyMessageItem(private val destination: LibraryDestination) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * A destination with browsesMusic set gets the music-specific empty hint, and any other
     * destination gets the generic no-matches hint.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) =
        LibraryEmptyMessage(
            R.string.library_no_items,
            if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint,
            composer, 0
        )
}
