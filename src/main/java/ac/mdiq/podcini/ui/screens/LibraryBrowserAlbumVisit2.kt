/*
 * Click handler that opens one album's items. It builds the same destination as
 * LibraryBrowserAlbumVisit1.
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
        onVisit(destination.copy(item = "album", albumKey = album.key, title = album.title, browsesMusic = destination.browsesMusic, filter = destination.filter.copy(""), sortOrder = 21, view = "items"))
    }
}
