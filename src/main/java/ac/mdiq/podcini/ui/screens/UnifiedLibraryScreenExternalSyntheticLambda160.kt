/*
 * Opens the creator page of an album by passing a "creator" LibraryDestination to the given
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class UnifiedLibraryScreenExternalSyntheticLambda160(private val function: Function1<LibraryDestination, Unit>, private val album: LibraryAlbum) : Function0<Unit> {
    override fun invoke() {
        val artist = album.artist
        // A blank artist, such as "" or "  ", becomes a fixed marker name, so albums with no
        // artist still lead to a creator page.
        val name =
            if (artist.isBlank()) {
                "__podcini_unknown_creator__"
            } else artist
        function(LibraryDestination(section = "creator", creator = name))
    }
}
