/*
 * Draws a lazy-list item that shows the library's empty message. Its hint depends on whether the
 * captured LibraryDestination browses music.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import studio.beldavan.podcini.R

class LibraryEmptyMessageLambda(private val destination: LibraryDestination) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The body runs only when shouldExecute says the group must compose. Otherwise
        // skipToGroupEnd keeps the output from the previous pass.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            LibraryEmptyMessage(
                R.string.library_no_items,
                if (!destination.browsesMusic)
                    R.string.browse_no_matches_hint
                else R.string.browse_music_empty_hint,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
