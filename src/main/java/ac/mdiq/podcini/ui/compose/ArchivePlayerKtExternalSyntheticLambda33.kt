/*
 * A no-argument function whose classId picks one of three actions. It can create an int state
 * seeded from the episode's library kind, open the library at the episode's album, or report
 * whether a text field's scroller offset is above zero.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.mutableIntStateOf

public class ArchivePlayerKtExternalSyntheticLambda33(
    @JvmField public val captured: Any?,
    @JvmField public val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Example: a library kind of "music" seeds the state with 1, and every other kind
            // seeds it with 0.
            0 -> mutableIntStateOf(if (getLibraryKind(captured as Episode).equals("music")) 1 else 0)
            1 -> {
                val current = captured as Episode
                val span = libraryAlbumKey(current.album, current.albumArtist, current.artist)
                val rawAlbum = current.album
                openLibrary(LibraryDestination("album", null, null, span, rawAlbum, null, 21, false, false, false))
                Unit
            }
            else -> (captured as TextFieldScrollerPosition).offset > 0.0f
        }
    }
}
