/*
 * Renders the album at an index as a list row through the PodcastRow composable, subtitled by the
 * artist through libraryCreatorName; a tap goes to albumRowClick with visit, the current
 * destination and the album.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AlbumRowItem(
    private val items: List<LibraryAlbum>,
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val album = items[index]
        PodcastRow(title = album.title, subtitle = libraryCreatorName(album.artist), image = album.image,
                onClick = { albumRowClick(visit, destination, album) })
    }
}
