/*
 * Draws one album from items as a grid cover, using its title, a creator name built from its
 * artist by libraryCreatorName, and its image.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryGridAlbumItem(val items: List<LibraryAlbum>, val visit: (Any) -> Unit, val destination: LibraryDestination) {
    @Composable
    operator fun invoke(gridScope: LazyGridItemScope, index: Int) {
        val a = items[index]
        // The click handler is remembered with visit, the album and destination as keys, so
        // recompositions reuse it until one of those three changes.
        LibraryCover(a.title, libraryCreatorName(a.artist), a.image, remember(visit, a, destination) { LibraryBrowserGridAlbumClick(visit, a, destination) })
    }
}
