/*
 * Shows a single-line search title whose wording depends on whether everything or only the current
 * query scope is searched.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

@Composable
fun LibrarySearchTitle(
    searchEverything: Boolean,
    query: String
) {
    // The query is used only in the within-search string, and long titles are cut with an
    // ellipsis.
    Text(
        if (searchEverything) stringResource(R.string.browse_search_episodes)
        else stringResource(R.string.browse_search_within, query),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
