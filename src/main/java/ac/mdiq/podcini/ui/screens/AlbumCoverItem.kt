/*
 * Renders one grid cover for the album at an index, with the artist passed through
 * libraryCreatorName as the subtitle; a tap goes to albumCoverClick with visit, the current
 * destination and the album.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class AlbumCoverItem(
    private val items: List<LibraryAlbum>,
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val album = items[index]
        LibraryCover(title = album.title, subtitle = libraryCreatorName(album.artist), image = album.image,
                onClick = { albumCoverClick(visit, destination, album) })
    }
}
