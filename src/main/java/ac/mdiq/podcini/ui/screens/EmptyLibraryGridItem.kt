/*
 * Grid counterpart of the empty-library list item, ignoring the grid item scope:
 * LibraryEmptyMessage is emitted when the composer asks for work, and skipToGroupEnd otherwise
 * leaves the earlier output in place.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import studio.beldavan.podcini.R

/** Items lambda for the empty-library `item` in the grid. */
class EmptyLibraryGridItem(
    val destination: LibraryDestination,
) : (LazyGridItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The title stays library_no_items, and browsesMusic alone selects the hint:
            // browse_music_empty_hint for music and browse_no_matches_hint otherwise.
            LibraryEmptyMessage(
                R.string.library_no_items,
                if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
