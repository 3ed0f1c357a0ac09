/*
 * Draws one album entry of a lazy list as a row showing the album title and its artist's creator
 * name, and opens the album when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryBrowserRowAlbum(
    private val destination: LibraryDestination,
    private val items: List<*>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A non-LibraryAlbum entry makes this cast throw, so the list must contain albums only.
        val item = items[index] as LibraryAlbum
        PodcastRow(
            title = item.title,
            subtitle = libraryCreatorName(item.artist),
            imagePath = item.image,
            onClick = remember(visit, item, destination) { library_browser_album_click(item, visit, destination) }
        )
    }
}
