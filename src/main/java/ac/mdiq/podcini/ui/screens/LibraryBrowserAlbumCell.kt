/*
 * Draws one album cover in a lazy grid. The index picks the album, and its title, image and artist
 * (passed through libraryCreatorName) fill LibraryCover, with a tap action bound to the album and
 * the destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class LibraryBrowserAlbumCell(private val destination: LibraryDestination, private val items: List<LibraryAlbum>, private val visit: (String) -> Unit) : Function4<LazyGridItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int, composer: Composer?, int: Int) {
        val item = items[index]
        // Rebuilt only when visit, album or destination changes, so other recompositions hand
        // LibraryCover the same onClick instance.
        val coverTapAction = remember(visit, item, destination) { LibraryBrowserAlbumTapAction(visit, item, destination) }

        LibraryCover(
            title = item.title,
            subtitle = libraryCreatorName(item.artist),
            imageModel =item.image,
            onClick = coverTapAction)

    }
}
