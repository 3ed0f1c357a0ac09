/*
 * Opens the creator page for an album's artist, keeping destination's browsesMusic flag and
 * leaving the other fields at LibraryDestination's defaults.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class OpenAlbumCreatorAction(val function: (LibraryDestination) -> Unit, val destination: LibraryDestination, val album: LibraryAlbum) : Function0<Any> {
    override fun invoke(): Any {
        // A blank artist maps to one fixed placeholder key, so every album without an artist lands
        // on the same creator page.
        function(LibraryDestination(
            section = "creator",
            creator = album.artist.ifBlank { "__podcini_unknown_creator__" },
            musicOnly = destination.browsesMusic,
        ))

        return Unit
    }

}
