/*
 * Renders byline buttons in a flow row for one episode: a person-search button for each distinct
 * name from the episode's artist and its feed's author, then an album button when the album is not
 * blank. Each click handler is remembered so recomposition reuses it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Album
import androidx.compose.material.icons.outlined.PersonSearch
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.github.zentelin.krdb.internal.`RealmImpl$$ExternalSyntheticLambda1`

/* One button per distinct non-blank artist/author of the episode, plus one for its album. */
class BylineButtons(private val episode: Episode) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // A missing feed gives an empty author, which the blank filter drops; distinctBy on
        // libraryKey merges artist and author when their keys match, keeping the artist.
        val pieces = listOf(episode.artist, episode.feed?.author ?: "")
            .filter { it.isNotBlank() }
            .distinctBy { it.libraryKey() }
        for (person in pieces) {
            // Keyed on the name, so the handler is rebuilt only when that name changes.
            val onPerson = remember(person) { `RealmImpl$$ExternalSyntheticLambda1`(person, 1) as () -> Unit }
            TextButton(onClick = onPerson) {
                Icon(Icons.Outlined.PersonSearch, contentDescription = null)
                Spacer(Modifier.width(4.dp))
                Text(person, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (episode?.album?.isNotBlank() == true) {
            // Keyed on the episode object, so a different episode gives a new handler.
            val onAlbum = remember(episode) { ArchivePlayerEpisodeActions(episode, 1) as () -> Unit }
            TextButton(onClick = onAlbum) {
                Icon(Icons.Outlined.Album, contentDescription = null)
                Spacer(Modifier.width(4.dp))
                Text(episode.album, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
