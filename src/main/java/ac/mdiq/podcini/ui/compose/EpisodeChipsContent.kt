/*
 * Renders an episode's creator and album chips inside a flow row; creator chips run a
 * ChipClickAction, and the album chip sets the album episodes query.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class EpisodeChipsContent(private val episode: Episode): @Composable (FlowRowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Blank names are dropped, and names with the same library key show once, so an artist
        // equal to the feed author yields one chip.
        val creators = listOf(episode.artist, episode.feed?.author ?: "")
            .filter { it.isNotBlank() }
            .distinctBy { it.libraryKey() }
        // remember(creator) keeps the same click action across recompositions until the creator
        // changes.
        for (creator in creators) TextButton(onClick = remember(creator) { ChipClickAction(creator) }) { LabelTextContent(creator)() }
        if (episode.album.isNotBlank()) {
            TextButton(onClick = { AlbumEpisodesQuery.setAlbumQuery(episode.album) }) { AlbumTextContent(episode)() }
        }
    }
}
