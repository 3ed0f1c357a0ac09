/*
 * Renders one album as a row of a lazy list. Compose calls the instance with an index, and the
 * album read from items gives PodcastRow its title, its image and, through libraryCreatorName, the
 * artist subtitle.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * One row of the album list, showing one [LibraryAlbum].
 */
class LibraryBrowserListAlbumItem(
    val destination: LibraryDestination,
    val items: List<LibraryAlbum>,
    val visit: (LibraryDestination) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index at or past items.size throws IndexOutOfBoundsException.
        val album = items[index]
        // The handler from libraryAlbumRowClick is remembered on visit, destination and album, so
        // it is built again only when one of them changes. The grid tile uses libraryAlbumClick
        // instead.
        PodcastRow(
            title = album.title,
            subtitle = libraryCreatorName(album.artist),
            image = album.image,
            onClick = remember(visit, destination, album) { libraryAlbumRowClick(visit, destination, album) },
        )
    }
}
