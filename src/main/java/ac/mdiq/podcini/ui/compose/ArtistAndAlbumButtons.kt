/*
 * Shows one text button for each distinct, non-blank name taken from the episode's artist and its
 * feed's author, then one more button for the album when it has one.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun FlowRowScope.ArtistAndAlbumButtons(episode: Episode) {
    val artistName = episode.artist
    val authorName = episode.feed?.author
    // The artist comes first, so if both names give the same libraryKey, distinctBy keeps only the
    // artist's button; a missing feed or author becomes empty and is filtered out.
    listOf(artistName, authorName.orEmpty())
        .filter { it.isNotBlank() }
        .distinctBy { libraryKey(it) }
        .forEach { authorOrArtist ->
            TextButton(onClick = remember(authorOrArtist) { { } }) { Text(text = authorOrArtist) }
        }
    if (episode.album.isNotBlank()) TextButton(onClick = remember(episode) { { } }) { Text(text = episode.album) }
}
