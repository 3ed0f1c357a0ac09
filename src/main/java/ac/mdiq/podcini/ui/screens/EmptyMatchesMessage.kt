/*
 * Produces lazy item content for a list with no matching items, showing the no-items title and a
 * music-specific hint when the destination browses music.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

private fun emptyMatchesMessage(
    destination: LibraryDestination,
): @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(
        R.string.library_no_items,
        if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint,
    )
}
