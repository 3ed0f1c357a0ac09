/*
 * Renders tappable links for an episode's creators and album, each opening the library at that
 * name.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class EpisodeCreatorLinks(val it: Episode) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Artist comes first, then the feed author (empty when there is no feed). Blank names are
        // dropped, and distinctBy keeps only the first name for each libraryKey, so an author
        // sharing the artist's key shows once, spelled as the artist.
        for (creator in listOf(it.artist, it.feed?.author.orEmpty()).filter { it.isNotBlank() }.distinctBy { libraryKey(it) }) {
            TextButton(OpenCreatorAction(creator)) { Text(creator) }
        }
        // The album link opens the library with kind "album"; a blank album shows no button.
        if (it.album.isNotBlank()) TextButton({ openLibrary(LibraryDestination(
            kind = "album",
            value = it.album
        )) }) { Text(it.album) }
    }
}
