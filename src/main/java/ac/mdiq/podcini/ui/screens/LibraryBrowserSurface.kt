/*
 * Draws one library section entry as a large-shaped Surface holding its label, with the caller's
 * modifier applied to the Surface rather than to the Text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Card for a library section entry; the tags section is drawn in the secondary colour,
 * every other section on the high surface container tone.
 */
@Composable
internal fun LibraryBrowserSurface(section: String, label: String, modifier: Modifier) {
    // Compared case-sensitively, so only the exact lowercase "tags" gets the secondary colours.
    val isTags = section == "tags"
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        color = if (isTags) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surfaceContainerHigh,
    ) {
        // The text colour is paired with the Surface colour so the label keeps contrast on either
        // background.
        Text(label, color = if (isTags) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.onSurface)
    }
}
