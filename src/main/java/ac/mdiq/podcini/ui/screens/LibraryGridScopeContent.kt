/*
 * Fills a lazy grid for the library screen from one LibraryResults snapshot. It adds a header cell
 * spanned by LibraryGridHeaderKey, then album or podcast cells, then an empty-state cell when the
 * chosen list has no entries. An instance serves as the grid's content lambda, so invoke runs each
 * time the grid builds its items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

internal class LibraryGridScopeContent(
    private val section: String,
    private val results: LibraryResults,
    private val headerContent: @Composable () -> Unit,
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : (LazyGridScope) -> Unit {
    override fun invoke(p1: LazyGridScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        p1.item(
            span = LibraryGridHeaderKey(),
            content = LibraryGridHeaderContent(headerContent),
        )
        // Any section other than "albums", including an unknown value, falls through to the
        // podcast cells.
        when {
            section == "albums" ->
                p1.items(
                    count = albums.size,
                    key = LibraryAlbumItemKeys(LibraryAlbumKey(), albums),
                    contentType = LibraryAlbumContentTypes(albums),
                    itemContent = LibraryAlbumItems(destination, albums, onSelect),
                )
            else ->
                p1.items(
                    count = podcasts.size,
                    key = LibraryPodcastItemKeys(LibraryPodcastKey(), podcasts),
                    contentType = LibraryPodcastContentTypes(podcasts),
                    itemContent = LibraryPodcastItems(destination, podcasts, onSelect),
                )
        }
        // This check comes after the items, so the empty cell appears below the header. A section
        // other than "albums" gets this cell when its podcast list is empty.
        if ((section == "albums" && albums.isEmpty()) ||
            (section != "albums" && podcasts.isEmpty()))
            p1.item(
                span = LibraryEmptyKey(),
                content = LibraryEmptyGridContent(destination),
            )
    }
}
