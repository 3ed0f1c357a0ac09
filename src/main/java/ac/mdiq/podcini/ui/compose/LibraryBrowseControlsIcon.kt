/*
 * Supplies the icon for a Box slot, tinted primary when highlighted and onSurfaceVariant
 * otherwise, so an active browse control stands out from idle ones.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class LibraryBrowseControlsIcon(private val icon: ImageVector, private val description: String, private val highlighted: Boolean) : @Composable ((BoxScope) -> Unit) {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        // The description is passed as contentDescription, which accessibility services read
        // aloud.
        Icon(imageVector = icon, contentDescription = description, tint = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
