/*
 * Draws the favourite heart icon, filled when the episode is a favourite and outlined otherwise.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class FavoriteIcon(
    private val isFavorite: Boolean,
)  : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The description names the opposite action, unfavourite for a favourite, rather than the
        // current state.
        Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
            contentDescription = stringResource(if (isFavorite) R.string.episode_unfavourite else R.string.episode_favourite))
    }
}
