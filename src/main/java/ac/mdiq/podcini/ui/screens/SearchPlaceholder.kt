/*
 * Renders the search field hint: a fixed episode-search text when searchEpisodes is true,
 * otherwise a text formatted with the current query, kept to one ellipsized line.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

class SearchPlaceholder(private val searchEpisodes: Boolean, private val query: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(if (searchEpisodes) stringResource(R.string.browse_search_episodes) else stringResource(R.string.browse_search_within, query), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
