/*
 * Shows a one-line search label that is cut off with an ellipsis: a fixed episodes text, or a text
 * that includes the within string.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

@Composable
private fun SearchWithinLabel(searchEpisodes: Boolean, within: String) {
    // When searchEpisodes is true, within is ignored.
    if (searchEpisodes) Text(stringResource(R.string.browse_search_episodes), maxLines = 1, overflow = TextOverflow.Ellipsis)
    else Text(stringResource(R.string.browse_search_within, within), maxLines = 1, overflow = TextOverflow.Ellipsis)
}
