/*
 * Renders the single-line search label: one fixed text when episodes are shown, otherwise a
 * formatted text with withinText inserted. Text that is too long is cut with an ellipsis.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

private class SearchLabel(
    private val showEpisodes: Boolean,
    private val withinText: String,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Text(if (showEpisodes) stringResource(R.string.browse_search_episodes)
        else stringResource(R.string.browse_search_within, withinText), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
