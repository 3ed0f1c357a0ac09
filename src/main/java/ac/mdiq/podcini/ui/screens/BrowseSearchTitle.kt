/*
 * Shows the search screen's title on a single line, cut with an ellipsis when it is too long.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

internal class BrowseSearchTitle(private val query: String, private val searchEpisodes: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When searchEpisodes is true the query is not shown. Otherwise the query fills the format
        // argument of the search-within string.
        val title = if (searchEpisodes) stringResource(R.string.browse_search_episodes) else stringResource(R.string.browse_search_within, query)
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
