/*
 * Draws one album row of a lazy list by casting the item at the index to LibraryAlbum and passing
 * its title, creator name and image to the PodcastRow composable.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryRowAlbum(val destination: LibraryDestination, val items: List<*>, val visit: (Any) -> Unit) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Any item that is not a LibraryAlbum throws ClassCastException, so items must hold albums
        // only.
        val album = items[index] as LibraryAlbum
        // The remembered click handler is rebuilt only when visit, destination or album changes.
        PodcastRow(album.title, libraryCreatorName(album.artist), album.image, remember(visit, destination, album) {
            LibraryRowAlbumClick(visit, destination, album)
        })
    }
}
