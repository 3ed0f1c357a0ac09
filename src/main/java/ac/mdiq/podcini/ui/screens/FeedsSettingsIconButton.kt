/*
 * Draws a Material 3 icon button showing the standard settings gear, taking no parameters and
 * holding no state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun FeedsSettingsIconButton() {
        IconButton({
        }) {
            // The second argument is the content description that screen readers announce for the
            // icon.
            Icon(imageVector = Icons.Default.Settings, "feeds setting icon")
        }
    }
