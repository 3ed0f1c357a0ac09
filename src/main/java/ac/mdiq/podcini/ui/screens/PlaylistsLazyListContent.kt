/*
 * Emits the list in a fixed order: the header is always at index 0 and the playlists follow from
 * index 1. The keys, content types and item contents are all built over one snapshot of the
 * playlists list.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Lazy-list body listing the library's playlists: a header item, one item per
 * playlist, and a placeholder item when there are no playlists.
 */
internal class PlaylistsLazyListContent(
    private val results: LibraryResults,
    private val headerContent: @Composable () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { PlaylistHeaderContent(headerContent) }

        val playlists = results.playlists
        scope.items(
            count = playlists.size,
            key = PlaylistItemKeys(PlaylistKeyFactory(), playlists),
            contentType = PlaylistItemTypes(playlists),
            itemContent = PlaylistItemContents(playlists),
        )

        // With zero playlists, the items call adds nothing, so the placeholder becomes the only
        // item after the header.
        if (playlists.isEmpty()) {
            scope.item(content = emptyPlaylistsPlaceholder)
        }
    }
}
