/*
 * Draws the search icon with a localized content description. The tint is the theme's primary
 * color when the icon is highlighted and onSurfaceVariant otherwise.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class SearchIcon(private val highlighted: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both colors are read from MaterialTheme during composition, so they follow whichever
        // theme is active.
        Icon(
            Icons.Filled.Search,
            stringResource(R.string.browse_search_episodes),
            tint = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

}
