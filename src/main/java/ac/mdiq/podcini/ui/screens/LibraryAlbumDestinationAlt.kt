/*
 * Invoking it navigates to an album view. The album's key and title replace those of the current
 * destination, and sorting is set to items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryAlbumDestinationAlt(private val onNavigate: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val album: LibraryAlbum) {
    operator fun invoke() {
        // Whatever sortCode the destination had becomes 21. The filter keeps all its fields except
        // text, which becomes empty.
        onNavigate(destination.copy(
            section = "album",
            album = album.key,
            title = album.title,
            sort = 21,
            group = "items",
            filter = destination.filter.copy(text = ""),
            musicOnly = destination.browsesMusic,
        ))
    }
}
