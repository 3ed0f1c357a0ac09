/*
 * Bound to one episode. Kind 0 returns a fresh int state holding a 0 or 1 flag, and any other kind
 * navigates to the library.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.ui.screens.openLibrary

/** Creates the music-kind flag state, or opens the episode's album in the library. */
internal class ArchivePlayerAlbumLambda(private val episode: Episode, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        // 1 when the episode's library kind is music, else 0.
        0 -> androidx.compose.runtime.mutableIntStateOf(if (getLibraryKind(episode) == "music") 1 else 0)
        else -> {
            // The album key combines album, album artist and artist, but the title shown is the
            // album name alone. Unit is returned so the branch fits the Any? result type.
            openLibrary(LibraryDestination(section = "album", album = libraryAlbumKey(episode.album, episode.albumArtist, episode.artist), title = episode.album))
            Unit
        }
    }
}
