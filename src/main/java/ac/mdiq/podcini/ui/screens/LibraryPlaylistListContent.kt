/*
 * Fills a lazy list with a header, one row per playlist from LibraryResults keyed through
 * LibraryPlaylistKeyFn, and a fixed empty-state row when there are no playlists.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class LibraryPlaylistListContent(
    private val results: LibraryResults,
    private val headerContent: @Composable () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item(content = LibraryPlaylistHeaderContent(headerContent))
        val playlists = results.playlists
        p1.items(
            count = playlists.size,
            key = LibraryPlaylistItemKeys(LibraryPlaylistKeyFn(), playlists),
            contentType = LibraryPlaylistContentTypes(playlists),
            itemContent = LibraryPlaylistItems(playlists),
        )
        // This check runs after the items are added, so the empty row follows the header.
        if (playlists.isEmpty())
            p1.item(content = LibraryPlaylistEmptyContent)
    }
}
