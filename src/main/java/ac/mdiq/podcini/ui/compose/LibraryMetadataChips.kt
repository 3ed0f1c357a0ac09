/*
 * Builds the library links for an episode's metadata: one text button per distinct creator, taken
 * from the artist and then the feed author, plus an album button when the album is set. Creator
 * buttons open the library at that creator, and the album button hands its click and label to
 * albumAction and albumLabel.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class LibraryMetadataChips(private val episode: Episode) : @Composable (FlowRowScope.() -> Unit) {
    @Composable override fun invoke(scope: FlowRowScope) {
        // Artist and feed author, blank ones dropped and duplicates merged by library key
        val creators = listOf(episode.artist, episode.feed?.author.orEmpty())
            .filter { it.isNotBlank() }
            .distinctBy(::libraryKey)
        for (creator in creators) {
            // Keying remember on the creator keeps each click lambda stable across recompositions
            // while the name stays the same.
            TextButton(
                onClick = remember(creator) { {
                    openLibrary(LibraryDestination("creator", creatorName = creator))
                } },
                content = { ButtonLabel(creator) },
            )
        }
        // A blank album adds no button, so an episode with album "" shows only its creator
        // buttons.
        if (episode.album.isNotBlank())
            TextButton(
                onClick = remember(episode) { { albumAction(episode) } },
                content = { albumLabel(episode) },
            )
    }
}
