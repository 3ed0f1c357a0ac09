/*
 * Builds the lazy list form of the library screen in the same order as the grid: a header row,
 * then album or podcast rows from LibraryResults, then an empty-state row. Keys come from
 * PodciniHttpClientAlbumKey and PodciniHttpClientPodcastKey rather than the grid's key functions.
 * No span is given because list items have none.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientAlbumKey
import ac.mdiq.podcini.shared.PodciniHttpClientPodcastKey
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class LibraryListScopeContent(
    private val section: String,
    private val results: LibraryResults,
    private val headerContent: @Composable () -> Unit,
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        p1.item(content = LibraryListHeaderContent(headerContent))
        // Only the exact string "albums" selects albums; every other value lists podcasts.
        if (section == "albums")
            p1.items(
                count = albums.size,
                key = LibraryListAlbumItemKeys(PodciniHttpClientAlbumKey(), albums),
                contentType = LibraryListAlbumContentTypes(albums),
                itemContent = LibraryListAlbumItems(destination, albums, onSelect),
            )
        else
            p1.items(
                count = podcasts.size,
                key = LibraryListPodcastItemKeys(PodciniHttpClientPodcastKey(), podcasts),
                contentType = LibraryListPodcastContentTypes(podcasts),
                itemContent = LibraryListPodcastItems(destination, podcasts, onSelect),
            )
        // With a count of zero the items call adds nothing, so this row sits directly under the
        // header.
        if ((section == "albums" && albums.isEmpty()) ||
            (section != "albums" && podcasts.isEmpty()))
            p1.item(content = LibraryEmptyListContent(destination))
    }
}
