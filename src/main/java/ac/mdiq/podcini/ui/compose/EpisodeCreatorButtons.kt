/*
 * Shows buttons that jump to an episode's creators and album. The artist and the feed author are
 * cleaned up before any button is made, and the album button appears only when the album has a
 * name. Clicks hand off to onSelectCreatorByKey or, for the album, to onSelectRef with openAlbum.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Creator buttons for an episode's artist and feed author, plus an album button. */
private class EpisodeCreatorButtons(
    private val episode: Episode,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun FlowRowScope.invoke() {
        // Artist and the feed author each get a button. Blank names are skipped.
        // Deduplicate by key so an artist that matches its feed's author yields
        // one button rather than two.
        val creators = listOf(episode.artist, episode.feed?.author.orEmpty()).filter { it.isNotBlank() }.distinctBy { it.libraryKey() }
        for (name in creators) {
            // The display name itself is passed to onSelectCreatorByKey, and the click lambda is
            // remembered for each name.
            TextButton(onClick = remember(name) { { onSelectCreatorByKey(name) } }, content = { Text(name) })
        }
        // The album button is only built for a non-blank album, and its click lambda is remembered
        // for each episode.
        if (episode.album.isNotBlank()) TextButton(onClick = remember(episode) { { onSelectRef { openAlbum(episode) } } }, content = { Text(episode.album) })
    }
}
