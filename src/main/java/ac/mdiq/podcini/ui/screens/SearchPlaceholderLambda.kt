/*
 * Placeholder for the search field. With episodesSearch it shows the episode search label;
 * otherwise it shows a label formatted with query. Either way it is kept to one line and
 * ellipsized when too long.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

class SearchPlaceholderLambda(
    private val episodesSearch: Boolean,
    private val query: String
) : Function2<Composer, Int, Unit> {
    /**
     * Both strings are resolved during composition, which is why they sit inside content rather
     * than in the constructor.
     */
    private val content: @Composable () -> Unit = {
        Text(if (episodesSearch) stringResource(R.string.browse_search_episodes)
             else stringResource(R.string.browse_search_within, query),
             maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    // Runs the composable body with the composer handed in by the caller
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
