/*
 * Composes buttons for an episode inside a flow row: one for each distinct creator name, then one
 * for the album when it is set.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LibraryBrowseArtistButtons(private val episode: Episode) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") flowRowScope: FlowRowScope) {
        // The artist comes before the feed author, so when both map to the same libraryKey only
        // the artist's button is shown. A missing feed gives a blank author, which the filter
        // drops.
        listOf(episode.artist, episode.feed?.author.orEmpty())
            .filter { it.isNotBlank() }
            .distinctBy(::libraryKey)
            .forEach { name ->
                TextButton(onClick = remember(name) { LibraryBrowseLambda52(name, 0) }) { LibraryBrowseLambda53(name)(this) }
            }
        if (episode.album.isNotBlank()) TextButton(onClick = remember(episode) { LibraryBrowseLambda54(episode) }) { LibraryBrowseLambda55(episode)(this) }
    }
}
