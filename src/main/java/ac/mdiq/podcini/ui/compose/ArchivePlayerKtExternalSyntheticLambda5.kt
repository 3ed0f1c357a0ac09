/*
 * Branch 0 sets a Boolean state to true. Any other classId treats the target as an Episode and
 * opens the library at that episode's album.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.runtime.MutableState

// Shared lambda body; classId selects the branch
class ArchivePlayerKtExternalSyntheticLambda5(private val target: Any, private val classId: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val episode = target as Episode
                // The album key combines album, albumArtist and artist through libraryAlbumKey,
                // and the album name is passed alongside it.
                openLibrary(LibraryDestination("album", null, null,
                    libraryAlbumKey(episode.album, episode.albumArtist, episode.artist),
                    episode.album, null, 21, false, false, false))
                return Unit
            }
        }
    }
}
