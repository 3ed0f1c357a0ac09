/*
 * Callable that, when invoked, hands visit a copy of the current destination retargeted at one
 * album, keyed and labelled by that album.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class AlbumVisitAction2(val visit: (LibraryDestination) -> Unit,
                       val destination: LibraryDestination, val album: LibraryAlbum
): () -> Unit {
    override fun invoke() {
        // Search text is cleared so the album's items show unfiltered, and landing is allowed only
        // when the current destination browses music.
        visit(destination.copy(kind = "album", key = album.key, label = album.title,
            filter = destination.filter.copy(searchText = ""), sortOrder = 21, group = "items", destinationAllowsLanding = destination.browsesMusic))
    }
}
