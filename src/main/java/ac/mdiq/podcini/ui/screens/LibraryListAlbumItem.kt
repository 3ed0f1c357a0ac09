/*
 * Draws one album from items as a PodcastRow list entry, with its title, a creator name built from
 * its artist, and its image.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryListAlbumItem(val items: List<LibraryAlbum>, val visit: (Any) -> Unit, val destination: LibraryDestination) {
    @Composable
    operator fun invoke(lazyScope: LazyItemScope, index: Int) {
        val a = items[index]
        // The remembered click handler is rebuilt only when visit, the album or destination
        // changes, so ordinary recompositions keep the same handler instance.
        PodcastRow(a.title, libraryCreatorName(a.artist), a.image, remember(visit, a, destination) { LibraryBrowserListAlbumClick(visit, a, destination) })
    }
}
