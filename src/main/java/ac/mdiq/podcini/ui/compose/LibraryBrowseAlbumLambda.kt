/*
 * Adapts either an episode or a nested scroll node to a no-argument function, choosing the path by
 * a kind byte.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryAlbumKey
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.ui.input.nestedscroll.NestedScrollNode

/** Kind 0 opens the library for the episode's album; any other kind returns the node's nested coroutine scope. */
internal class LibraryBrowseAlbumLambda(
    private val value: Any,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            // The value must be an Episode; any other type fails the cast before navigation.
            val episode = value as Episode
            // libraryAlbumKey receives album, album artist and artist, while the plain album name
            // is passed separately as the title.
            openLibrary(
                LibraryDestination(
                    kind = "album",
                    album = libraryAlbumKey(episode.album, episode.albumArtist, episode.artist),
                    albumTitle = episode.album,
                )
            )
            Unit
        }
        else -> (value as NestedScrollNode).nestedCoroutineScope
    }
}
