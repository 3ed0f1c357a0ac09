/*
 * Builds the search field placeholder text, truncated to one ellipsized line.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

/**
 * Shows the episode-search prompt when searchEpisodes is true; otherwise it shows the prompt
 * formatted with the within argument.
 */
private fun searchFieldPlaceholder(within: String, searchEpisodes: Boolean): @Composable () -> Unit = {
    Text(if (searchEpisodes) stringResource(R.string.browse_search_episodes) else stringResource(R.string.browse_search_within, within), maxLines = 1, overflow = TextOverflow.Ellipsis)
}
