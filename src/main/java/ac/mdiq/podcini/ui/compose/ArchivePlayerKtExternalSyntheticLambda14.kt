/*
 * Acts as a callback whose effect is chosen by classId. Ids 0 and 1 both set a captured Boolean
 * state to false. Any other id opens the library on the album of the captured Episode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.runtime.MutableState

class ArchivePlayerKtExternalSyntheticLambda14 (private val first: Any?, private val classId: Byte) : (() -> Unit) {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                first as MutableState<Boolean>
                first.value = false
            }
            1.toByte() -> {
                first as MutableState<Boolean>
                first.value = false
            }
            else -> {
                first as Episode
                // The album key is built from album, albumArtist and artist, while the shown name
                // uses only album.
                openLibrary(LibraryDestination(
                    section = "album",
                    album = libraryAlbumKey(first.album, first.albumArtist, first.artist),
                    title = first.album))
            }
        }
    }
}
