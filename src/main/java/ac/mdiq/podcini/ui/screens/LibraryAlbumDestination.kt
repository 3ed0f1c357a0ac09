/*
 * Invoking it navigates to an album view derived from the current destination. The view is keyed
 * and titled by the album and sorted by items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryAlbumDestination(private val onNavigate: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val album: LibraryAlbum) {
    operator fun invoke() {
        // sortCode is forced to 21 whatever the incoming value, and only the filter text is reset,
        // so the other filter settings survive.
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
