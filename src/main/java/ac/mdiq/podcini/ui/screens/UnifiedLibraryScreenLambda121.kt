/*
 * Supplies the one-line title for a search target: a fixed episode-search label, or a
 * search-within label filled in with the query.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

class UnifiedLibraryScreenLambda121(val searchEpisodes: Boolean,
    val query: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the body unless the change flags say nothing changed and the composer may skip; in
        // that case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val label =
                if (searchEpisodes) stringResource(R.string.browse_search_episodes)
                else stringResource(R.string.browse_search_within, query)

            Text(
                text = label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
