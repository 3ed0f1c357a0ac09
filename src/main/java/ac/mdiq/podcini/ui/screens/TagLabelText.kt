/*
 * Composable label that shows a string resource in the theme's error color for the tag
 * "removeTag".
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class TagLabelText(
    private val stringId: Int,
    private val tag: String,
) {
    @Composable
    operator fun invoke() {
        // The color is chosen by exact string match, so every other tag value, including empty,
        // gets onSurface.
        Text(
            text = stringResource(stringId),
            color = if (tag == "removeTag") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
    }
}
