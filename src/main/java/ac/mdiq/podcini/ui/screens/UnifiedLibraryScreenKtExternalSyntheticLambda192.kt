/*
 * Grid item for an empty result: always shows library_no_items, with the music-empty hint when
 * destination.browsesMusic is true and the no-matches hint otherwise.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

internal fun UnifiedLibraryScreenKtExternalSyntheticLambda192(destination: LibraryDestination): @Composable LazyGridItemScope.() -> Unit = {
    LibraryEmptyMessage(
        R.string.library_no_items,
        if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint,
    )
}
