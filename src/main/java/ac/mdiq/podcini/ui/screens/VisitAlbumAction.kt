/*
 * Click handler that opens an album's items by copying the current destination with type "album"
 * and the album's key and title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitAlbumAction(private val visit: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val album: LibraryAlbum) : () -> Unit {
    override fun invoke() {
        // sort is always set to 21 here, whatever the current order is, and the query is
        // emptied while other filter fields carry over.
        visit(
            destination.copy(
                section = "album",
                album = album.key,
                title = album.title,
                sort = 21,
                group = "items",
                musicOnly = destination.browsesMusic,
                filter = destination.filter.copy(text = ""),
            )
        )
    }
}
