/*
 * Builds the same album destination as AlbumDestinationClick: the album key and title, an empty
 * search query, trailingControls of 21 and "items" grouping. Only the order of its constructor
 * parameters differs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

private class AlbumDestinationClick2(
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
                groupBy = "items",
            ),
        )
    }
}
