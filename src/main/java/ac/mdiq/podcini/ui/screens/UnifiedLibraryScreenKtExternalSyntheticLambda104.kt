/*
 * Renders a one-line, ellipsized search label, skipping the work when the composer reports nothing
 * to redraw.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda104 (
    private val query: String,
    private val searchEpisodes: Boolean,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, shouldExecute can let the composer skip, and
        // the body jumps to its group end instead.
        return if (composer.shouldExecute(changed and 3 != 2, changed and 1))
            // With searchEpisodes the label is fixed, otherwise query is formatted into it.
            Text(
                text = if (searchEpisodes) stringResource(R.string.browse_search_episodes)
                else stringResource(R.string.browse_search_within, query),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        else composer.skipToGroupEnd()
    }
}
