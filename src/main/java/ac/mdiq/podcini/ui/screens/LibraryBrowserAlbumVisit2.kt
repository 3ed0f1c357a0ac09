/*
 * Click handler that opens one album's items. It builds the same destination as
 * LibraryBrowserAlbumVisit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class LibraryBrowserAlbumVisit2(
    private val onVisit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val album: LibraryAlbum
) : () -> Unit {
    override fun invoke() {
        // sortOrder is always 21 and the view is always "items". The filter is copied with its
        // first parameter set to an empty string.
        onVisit(destination.copy(section = "album", album = album.key, title = album.title, musicOnly = destination.browsesMusic, filter = destination.filter.copy(""), sort = 21, group = "items"))
    }
}
