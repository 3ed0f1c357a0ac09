/*
 * Composable content that fills the space of the given modifier with a flat, small-shaped
 * low-container surface, with on-surface-variant content color, and draws a section label inside
 * it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MusicBrowseControlsLambda1(val label: String, val sectionName: String) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Surface(modifier = modifier.fillMaxSize(), shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.surfaceContainerLow, contentColor = MaterialTheme.colorScheme.onSurfaceVariant, tonalElevation = 0.dp, shadowElevation = 0.dp) {
            // A new label holder is built on each composition and called at once, so its icon
            // always follows the current section name.
            MusicBrowseControlsLambda4(label, sectionName)()
        }
    }
}
