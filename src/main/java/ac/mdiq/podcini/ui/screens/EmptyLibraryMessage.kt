/*
 * Lazy grid item content that shows the library's no-items message, and skips that body when
 * Compose reports nothing changed. The hint depends on whether the destination browses music.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import studio.beldavan.podcini.R

class EmptyLibraryMessage(
    private val destination: LibraryDestination,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        LibraryEmptyMessage(
            R.string.library_no_items,
            if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint,
        )
    }

    override fun invoke(
        scope: LazyGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            // A composable lambda is compiled to a function taking the composer and the change flags
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        } else composer.skipToGroupEnd()
    }
}
