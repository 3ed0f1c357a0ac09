/*
 * Opens the creator destination for an album's artist and carries over whether the current
 * destination browses music.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

private class CreatorAction(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val album: LibraryAlbum,
) : () -> Unit {
    override fun invoke() {
        val browsesMusic = destination.browsesMusic
        val artist = album.artist
        // Albums without an artist are grouped under a placeholder creator key
        val creator = if (artist.isBlank()) "__podcini_unknown_creator__" else artist
        onSelect(LibraryDestination("creator", creator = creator, musicOnly = browsesMusic))
    }
}
