/*
 * The detail page of one episode, drawn over the screen that opened it: its title, feed title and
 * shownotes (the description), scrolling. episodeList is the list the episode was opened from;
 * isAnonymous marks a page opened over a list (as from the listening screen) rather than by route.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

@Composable
fun EpisodeScreen(episode: Episode, episodeList: StateFlow<List<Episode>>, isAnonymous: Boolean = false) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(episode.title ?: "", style = MaterialTheme.typography.titleLarge)
            episode.feed?.title?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            episode.description?.let { Text(it, modifier = Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
