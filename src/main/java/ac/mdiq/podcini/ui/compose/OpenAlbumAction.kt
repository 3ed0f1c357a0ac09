/*
 * Opens the library on an album view for the captured episode. The destination key is built from
 * the album, album artist and artist, so it depends on all three fields, while the title shows
 * only the album.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.ui.screens.openLibrary

class OpenAlbumAction(private val episode: Episode) : Function0<Any?> {
    
    override fun invoke(): Any? {
        openLibrary(
            LibraryDestination(section = "album", title = episode.album,
                album = libraryAlbumKey(episode.album, episode.albumArtist, episode.artist))
        )
        return Unit
    }
}
