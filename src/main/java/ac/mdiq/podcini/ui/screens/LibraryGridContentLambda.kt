/*
 * Fills a lazy grid from precomputed library results: one full-width header, then one tile per
 * album or per podcast depending on kind, then a full-width hint only when the chosen list is
 * empty. Every tile gets the same destination and passes the LibraryDestination it is given on to
 * onOpen.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/**
 * LazyGridScope body for the albums/podcasts grid: a header item, the tiles of the chosen kind
 * and, when that kind has no entries, a hint item.
 */
internal class LibraryGridContentLambda(
        private val kind: String,
        private val results: LibraryResults,
        private val headerContent: @Composable () -> Unit,
        private val onOpen: (LibraryDestination) -> Unit,
        private val destination: (LibraryDestination),
) : Function1<LazyGridScope, Unit> {
    override fun invoke(grid: LazyGridScope) {
        val albums = results.albums
        val podcasts = results.podcasts
        val isAlbums = kind == "albums"
        val open = onOpen
        val dest = destination
        // maxLineSpan makes the header cover every column, whatever the column count.
        grid.item(span = { GridItemSpan(maxLineSpan) }) {
            headerContent()
        }
        if (isAlbums) {
            // Each tile's key is its album key, so tiles keep their item state when the list
            // reorders; the lazy grid requires these keys to be unique.
            grid.items(
                count = albums.size,
                key = { i -> albums[i].key },
            ) { i ->
                LibraryAlbumTile(dest, albums[i], onOpen = { open(it) })
            }
        } else {
            // Any kind other than "albums" lands here, so podcasts are shown and keyed by feedId.
            grid.items(
                count = podcasts.size,
                key = { i -> podcasts[i].feedId },
            ) { i ->
                LibraryPodcastTile(dest, podcasts[i], onOpen = { open(it) })
            }
        }
        // Hint item when the chosen kind has no entries.
        val isEmpty = (isAlbums && albums.isEmpty()) || (kind == "podcasts" && podcasts.isEmpty())
        // A kind that is neither "albums" nor "podcasts" shows podcast tiles but never gets the
        // hint, even when podcasts is empty.
        if (isEmpty) {
            grid.item(span = { GridItemSpan(maxLineSpan) }) {
                EmptyHint(dest)
            }
        }
    }
}
