/*
 * Draws a primary-colored badge in a Box slot when enabled is true, and nothing otherwise, so a
 * caller can always pass it as badge content.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal class LibraryBrowseControlsBadge(private val enabled: Boolean) : @Composable (((BoxScope) -> Unit)) {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        if (enabled) Badge(containerColor = MaterialTheme.colorScheme.primary)
    }
}
