/*
 * Exposes a text style taken from the current theme for composables.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object CustomTextStyles {
    /**
     * The getter is composable, so it can only be read during composition, where it reads the
     * current MaterialTheme.
     */
    val titleCustom: TextStyle
        @Composable get() = MaterialTheme.typography.titleMedium
}
