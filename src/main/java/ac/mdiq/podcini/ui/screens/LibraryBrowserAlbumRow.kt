/*
 * Draws one album as a row in a lazy list, not a grid. The index picks the album, and its title,
 * image and artist (passed through libraryCreatorName) go to the PodcastRow composable, with a tap
 * action bound to the album and the destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import ac.mdiq.podcini.ui.compose.libraryCreatorName

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class LibraryBrowserAlbumRow(private val destination: LibraryDestination, private val items: List<LibraryAlbum>, private val visit: (String) -> Unit) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer?, int: Int) {
        val item = items[index]
        // Rebuilt only when visit, album or destination changes, so other recompositions reuse the
        // same row tap action.
        val coverTapAction = remember(visit, item, destination) { LibraryBrowserAlbumRowTapAction(visit, item, destination) }

        PodcastRow(
            title = item.title,
            subtitle = libraryCreatorName(item.artist),
            imageModel =item.image,
            onClick = coverTapAction)

    }
}
