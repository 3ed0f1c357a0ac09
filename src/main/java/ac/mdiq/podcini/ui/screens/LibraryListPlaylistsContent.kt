/*
 * Fills a lazy list with the given header, then one row per playlist keyed by playlist id, then a
 * no-playlists message when the list is empty.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal class LibraryListPlaylistsContent(
    private val results: LibraryResults,
    private val headerContent: @Composable () -> Unit
) : (LazyListScope) -> Unit {
    override fun `invoke`(lazyListScope: LazyListScope) {
        lazyListScope.item { headerContent() }
        val playlists = results.playlists
        lazyListScope.items(count = playlists.size, key = { index -> "playlist:" + playlists[index].playlist.id },
            itemContent = { index ->
                LibraryPlaylistRow(playlists[index]) },
            contentType = { _ -> "playlist" })
        // The empty message is added after the header item, so the header still shows first.
        if (playlists.isEmpty()) lazyListScope.item { EmptyState(stringResource(R.string.no_playlist_label)) }
    }
}
