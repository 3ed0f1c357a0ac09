/*
 * Shows a one-line search hint that is ellipsized when it is too long. When episodes is false,
 * query is inserted into browse_search_within; when true, browse_search_episodes is shown and
 * query is ignored.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

private class SearchHintText(
    private val episodes: Boolean,
    private val query: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            if (!episodes) stringResource(R.string.browse_search_within, query)
            else stringResource(R.string.browse_search_episodes),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
