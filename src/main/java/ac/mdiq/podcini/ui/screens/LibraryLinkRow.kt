/*
 * Draws one library entry row: a leading icon tinted with the primary colour, a label that fills
 * the free width, and a trailing right arrow. The caller supplies only the icon and the label.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class LibraryLinkRow(private val icon: ImageVector, private val label: String) {
    @Composable
    fun Content() {
        // The 56dp minimum height keeps rows the same height even when the label is short.
        Row(modifier = Modifier.heightIn(min = 56.dp).padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Both icons pass a null content description, so accessibility services read only the
            // label.
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            // Weight 1f gives the label all remaining width, which pushes the arrow to the
            // trailing edge.
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
