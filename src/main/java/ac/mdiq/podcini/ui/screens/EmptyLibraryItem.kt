/*
 * Lazy-list item content for an empty library: it emits LibraryEmptyMessage when the composer asks
 * for work, and otherwise skips the group so that what was drawn before stays.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import studio.beldavan.podcini.R

/** Items lambda for the empty-library `item`. */
class EmptyLibraryItem(
    val destination: LibraryDestination,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The title is fixed, and only the hint follows browsesMusic: music browsing gets
            // browse_music_empty_hint and other destinations get browse_no_matches_hint.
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
