/*
 * Composable that draws a full-width, large-shaped surface in the theme's secondary colour with an
 * album tile inside.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SurfaceContent(private val label: String) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.secondary,
        ) {
            // The tile gets a fresh modifier, so the caller's modifier applies only to the
            // surface.
            AlbumTileContent(modifier = Modifier.fillMaxWidth(), label = label)
        }
    }
}
