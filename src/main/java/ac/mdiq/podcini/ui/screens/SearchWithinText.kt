/*
 * Composable label for the search field, kept to one line and ellipsized when it runs too long.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

/** Search bar label: episode search in search mode, otherwise search within [nodeLabel]. */
private class SearchWithinText(
    val isSearchMode: Boolean,
    val nodeLabel: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // nodeLabel is read only outside search mode, where it fills the browse_search_within
            // format argument.
            Text(if (isSearchMode) stringResource(R.string.browse_search_episodes) else stringResource(R.string.browse_search_within, nodeLabel), overflow = TextOverflow.Ellipsis, maxLines = 1)
        } else composer.skipToGroupEnd()
    }
}
