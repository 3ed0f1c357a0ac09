/*
 * Renders one episode's title as a large-title text element in Compose, reading the wrapped
 * episode each time invoke runs.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Shows the episode title, or a placeholder when the episode has none.
class EpisodeTitleText(val episode: Episode) {
    /**
     * Callable only from another composable, because stringResource and Text both need an active
     * composition.
     */
    @Composable
    fun invoke() {
        // Only a null title gets the placeholder; an empty string is kept and shows as blank text.
        val title = episode.title ?: stringResource(R.string.archive_no_title)
        Text(text = title, style = MaterialTheme.typography.titleLarge)
    }
}
