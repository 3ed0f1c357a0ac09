/*
 * Composable content that shows a single line of text, cut with an ellipsis when too long. It uses
 * the episode-search string when searchEpisodes is true, and otherwise the search-within string
 * formatted with rootName.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

class UnifiedLibraryScreenLambda132(val rootName: String, val searchEpisodes: Boolean) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, no input changed and the composer may skip,
        // keeping the earlier output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Text(
                if (searchEpisodes) stringResource(R.string.browse_search_episodes)
                else stringResource(R.string.browse_search_within, rootName),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
