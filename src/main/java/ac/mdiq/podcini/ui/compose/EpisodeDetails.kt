/*
 * The body of an episode's detail page: its title, then its description (shownotes) as text,
 * read from the stored HTML. Nothing below the title when the episode has no description.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

@Composable
fun EpisodeDetails(episode: Episode) {
    Text(episode.title ?: "", Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
    val html = episode.description
    if (!html.isNullOrBlank()) {
        val text = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
