/*
 * Flow row of text buttons for an episode: one per distinct artist or feed author name, each
 * opening a tag search, plus an album button that opens this episode's library detail with feed
 * settings.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R
import kotlin.Unit

class EpisodeFilterChipsRow(private val episode: Episode) : @Composable (FlowRowScope)-> Unit {
    @Composable
    override fun invoke(FlowRowScope: FlowRowScope) {
                // Artist and feed author, blanks dropped and de-duplicated on their library key.
                val tappableNames = listOf(episode.artist, episode.feed?.author.orEmpty())
                    .filter { it.isNotBlank() }
                    .distinctBy { libraryKey(it) }
                // If libraryKey gives the artist and the author the same key, only the first
                // button, the artist's, is shown; with no feed, the author is empty and is
                // dropped.
                tappableNames.forEach { name ->
                    TextButton(onClick = { openTagSearch(name) }) { Text(name) }
                }
                // A blank album shows no button; otherwise the label is the album string resource
                // formatted with the album.
                if (episode.album.isNotBlank()) {
                    TextButton(onClick = { openLibrary(RouteLibraryDetail(mediaId = episode.id), openFeedSettings = true) }) { Text(stringResource(R.string.album_colon_label, episode.album)) }
                }
    }
}
