/*
 * Renders one album as a cover tile in a lazy grid. Compose calls the instance with an index, and
 * the album at that index in items supplies the title, the creator name from libraryCreatorName
 * and the image shown by LibraryCover.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryBrowserGridAlbumItem(
    val destination: LibraryDestination,
    val items: List<LibraryAlbum>,
    val visit: (LibraryDestination) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be below items.size, or this lookup throws IndexOutOfBoundsException.
        val album = items[index]
        // The click handler is remembered on visit, destination and album, so it is rebuilt only
        // when one of them changes.
        LibraryCover(
            title = album.title,
            subtitle = libraryCreatorName(album.artist),
            image = album.image,
            onClick = remember(visit, destination, album) { libraryAlbumClick(visit, destination, album) },
        )
    }
}
