/*
 * Acts as a click action that chooses its work by classId: 0 closes a dialog by clearing a Boolean
 * state, and any other value opens the library on the album of an Episode target.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.runtime.MutableState

class DismissOrOpenAlbum(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            else -> {
                val episode = target as Episode
                // The album key is built from the album, album artist and artist together, while
                // only the album title is passed as the display name.
                openLibrary(LibraryDestination("album",
                    album = libraryAlbumKey(
                        episode.album,
                        episode.albumArtist,
                        episode.artist
                    ),
                    title = episode.album))
            }
        }
    }
}
