/*
 * Draws a destination's title text, limited to two lines and ending in an ellipsis when longer.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

private class UnifiedLibraryScreenHeading(val destination: LibraryDestination, val text: String) {
    @Composable
    operator fun invoke() {
        // Only a section equal to "podcast" gets titleLarge, which is smaller than headlineSmall;
        // every other section gets headlineSmall.
        val style =
            if (destination.section == "podcast") MaterialTheme.typography.titleLarge else MaterialTheme.typography.headlineSmall
        Text(text = text, maxLines = 2, overflow = TextOverflow.Ellipsis, style = style)
    }
}
