/*
 * Draws one album cell of a lazy grid by casting the item at the index to LibraryAlbum and showing
 * its title, creator name and image in a LibraryCover.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryGridAlbum(val destination: LibraryDestination, val items: List<*>, val visit: (Any) -> Unit) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val album = items[index] as LibraryAlbum
        // The click handler is remembered on visit, destination and album, so recomposition reuses
        // it until one of these changes.
        LibraryCover(album.title, libraryCreatorName(album.artist), album.image, remember(visit, destination, album) { LibraryGridAlbumClick(visit, destination, album) })
    }
}
