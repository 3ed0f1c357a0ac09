/*
 * Supplies a search icon as a composable function object. Its content is evaluated on every
 * invoke, so the tint is read from the current theme each time.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * primaryColor picks the tint: true uses the theme's primary color and false uses
 * onSurfaceVariant. The icon's content description always reuses the episode search label.
 */
class SearchIconLambda(private val primaryColor: Boolean) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Icon(
            Icons.Default.Search, stringResource(R.string.browse_search_episodes),
            tint = if (primaryColor) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    // Runs the composable body with the composer handed in by the caller
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
