/*
 * Draws one playlist entry as a browse row, labelled by its display name, with a subtitle saying
 * whether it is smart or keeps items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryBrowserPlaylistRow(
    private val items: List<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val row = items[index] as PlaylistRow
        LibraryBrowseRow(
            title = row.displayName,
            subtitle = stringResource(if (row.smart) R.string.playlist_smart else R.string.playlist_keep_items),
            onClick = remember(row) { library_browser_playlist_click(row) }
        )
    }
}
