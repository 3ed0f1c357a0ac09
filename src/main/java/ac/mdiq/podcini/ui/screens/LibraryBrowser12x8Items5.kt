/*
 * Renders one album cover in a lazy grid with the album's title, its artist formatted by
 * libraryCreatorName, and its image.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class LibraryBrowser12x8Items5(val destination: LibraryDestination, val items: List<LibraryAlbum>, val visit: (LibraryDestination) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val album = items[index]
        // Tapping visits an album destination copied from the current one, with the album's title
        // as its value.
        LibraryCover(album.title, libraryCreatorName(album.artist), album.image, { visit(destination.copy("album", null, album.title)) })
    }
}
