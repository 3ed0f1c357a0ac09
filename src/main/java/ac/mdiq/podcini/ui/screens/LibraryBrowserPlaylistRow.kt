/*
 * Draws one playlist as a browse row in a lazy list. It takes the title from displayName and
 * builds the subtitle from a string resource, and its tap action depends only on the playlist.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class LibraryBrowserPlaylistRow(private val items: List<PlaylistRow>) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer?, int: Int) {
        val item = items[index]
        // The smart flag picks the label: a playlist with smart = true gets
        // R.string.playlist_smart, and any other gets R.string.playlist_keep_items.
        val playlistSubtitle = stringResource(
            if (item.smart) R.string.playlist_smart else R.string.playlist_keep_items)
        // Keyed on the playlist alone, because unlike the cover cells this action needs no visit
        // callback or destination.
        val tapAction = remember(item) { LibraryBrowserPlaylistTapAction(item) }

        LibraryBrowseRow(
            title = item.displayName,
            subtitle = playlistSubtitle,
            onClick = tapAction)

    }
}
