/*
 * Draws one album entry of a lazy grid as a cover tile showing the album title and its artist's
 * creator name, and opens the album when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryBrowserGridAlbum(
    private val destination: LibraryDestination,
    private val items: List<*>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws if the entry is not a LibraryAlbum, so this list must hold only albums.
        val item = items[index] as LibraryAlbum
        LibraryCover(
            title = item.title,
            subtitle = libraryCreatorName(item.artist),
            imagePath = item.image,
            onClick = remember(visit, item, destination) { library_browser_album_click(item, visit, destination) }
        )
    }
}
