/*
 * Turns a click on an album into a visit to a copy of the current destination. The copy has type
 * "album", the album's key and title, an empty search query, trailingControls set to 21 and
 * groupBy set to "items".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

private class AlbumDestinationClick(
    private val visit: (LibraryDestination) -> Unit,
    private val album: LibraryAlbum,
    private val destination: LibraryDestination,
) : () -> Unit {
    override fun invoke() {
        visit(
            destination.copy(
                type = "album",
                albumKey = album.key,
                title = album.title,
                filter = destination.filter.copy(searchQuery = ""),
                trailingControls = 21,
                groupBy = "items"
            )
        )
    }
}
