/*
 * Click handler that opens an album's items by copying the current destination with type "album"
 * and the album's key and title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitAlbumAction(private val visit: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val album: LibraryAlbum) : () -> Unit {
    override fun invoke() {
        // sortOrder is always set to 21 here, whatever the current order is, and the query is
        // emptied while other filter fields carry over.
        visit(
            destination.copy(
                type = "album",
                key = album.key,
                title = album.title,
                sortOrder = 21,
                group = "items",
                browseMusic = destination.browsesMusic,
                filter = destination.filter.copy(query = ""),
            )
        )
    }
}
