/*
 * Click handler that visits an album, building a destination copy with type "album" and the
 * album's key and title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitAlbumAction2(private val visit: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val album: LibraryAlbum) : () -> Unit {
    override fun invoke() {
        // Every album visit gets sortOrder 21 and group "items", and the filter keeps everything
        // except its query, which is reset to empty.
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
