/*
 * Opens the creator section for an album's artist, carrying over only whether the current
 * destination browses music.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class CreatorDestination(private val onSelect: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val album: LibraryAlbum) : () -> Unit {
    override fun invoke() {
        // A blank artist becomes the fixed placeholder string, so unknown creators still get a
        // non-empty value. Fields not passed here keep their constructor defaults.
        onSelect(LibraryDestination(section = "creator", creator = album.artist.ifBlank { "__podcini_unknown_creator__" }, musicOnly = destination.browsesMusic))
    }
}
