/*
 * Search-field placeholder that shows a fixed episode-search prompt when search is true, otherwise
 * a prompt formatted with within, cut to one ellipsized line.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

internal class LibrarySearchPlaceholder(
    private val search: Boolean,
    private val within: String
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(if (search) {
            stringResource(R.string.browse_search_episodes)
        } else {
            stringResource(R.string.browse_search_within, within)
        }, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
