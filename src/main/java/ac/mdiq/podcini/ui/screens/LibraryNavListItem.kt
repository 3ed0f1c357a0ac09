/*
 * Builds one library navigation row as a reusable composable function object. The headline and a
 * trailing arrow are always shown. The icon and the small label are shown only when their values
 * are non-null.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class LibraryNavListItem(
    private val vector: ImageVector?,
    private val text: String?,
    private val secondary: Boolean,
    private val headline: String
) : @Composable (Modifier) -> Unit {
    @Composable
    override operator fun invoke(modifier: Modifier) {
        // A null vector gives a null slot, so ListItem lays out no leading area at all rather than
        // an empty one; the same holds for text below.
        val leadingContent = vector?.let {
            @Composable {
                Icon(it, null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        val supportingContent = text?.let {
            @Composable {
                Text(it, style = MaterialTheme.typography.labelSmall)
            }
        }
        // The 56dp minimum height keeps rows the same size with or without supporting text, and
        // secondary only switches the container colour between the secondary container and
        // surface.
        ListItem(
            headlineContent = { Text(headline) },
            modifier = modifier.fillMaxWidth().heightIn(min = 56.dp),
            supportingContent = supportingContent,
            leadingContent = leadingContent,
            trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
            colors = ListItemDefaults.colors(containerColor = if (secondary) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
        )
    }
}
