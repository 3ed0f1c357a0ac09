/*
 * Draws the search icon for the episode search field, tinted with the theme's primary colour when
 * primaryTint is true and with onSurfaceVariant otherwise.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class UnifiedLibraryScreenLambda100(
    private val primaryTint: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // shouldExecute decides from the masked bits and the force bit whether to draw. When it
        // returns false, skipToGroupEnd keeps what this group drew before.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = stringResource(id = R.string.browse_search_episodes),
                tint = if (primaryTint) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
