/*
 * Click handler that opens the item list of one album, keyed by album.key and titled album.title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryBrowserAlbumVisit(
    private val onVisit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val album: LibraryAlbum
) : () -> Unit {
    override fun invoke() {
        // sortOrder is always set to 21. Any field not named here carries over through copy. The
        // filter's first parameter is set to an empty string.
        onVisit(destination.copy(section = "album", album = album.key, title = album.title, musicOnly = destination.browsesMusic, filter = destination.filter.copy(""), sort = 21, group = "items"))
    }
}
