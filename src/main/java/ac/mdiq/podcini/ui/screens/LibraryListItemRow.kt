/*
 * Draws one library row as a Material 3 list item from values captured when the object is built.
 * The invoke method turns the optional leading text or icon, and the optional secondary text, into
 * nullable slot lambdas, so a missing value leaves its slot empty. It then picks the background
 * colour from the tonal flag. The caller's modifier is stretched to full width with a 56 dp
 * minimum height, and the row always ends in a right-pointing arrow.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class LibraryListItemRow(private val leadingText: String?, private val leadingIcon: ImageVector?, private val overlineText: String?, private val tonal: Boolean, private val headlineText: String) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        val text = this.leadingText
        val icon = this.leadingIcon
        // Leading text takes precedence over the leading icon
        val leadingContent: (@Composable () -> Unit)? = if (text != null) {
            {
                // Text gets a 40 dp box, larger than the 24 dp icon box, so a short label stays
                // centred in a fixed square.
                Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                    Text(text, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                }
            }
        } else if (icon != null) {
            {
                Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    // A null content description means accessibility services do not announce this
                    // icon.
                    Icon(icon, contentDescription = null)
                }
            }
        } else {
            null
        }
        // overlineText feeds the supporting slot shown under the headline, not an overline slot.
        val supporting = this.overlineText
        val supportingContent: (@Composable () -> Unit)? = if (supporting != null) {
            { Text(supporting) }
        } else {
            null
        }
        val containerColor = if (this.tonal) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
        // Only the container colour is overridden; every other item colour keeps its
        // ListItemDefaults value.
        val colors = ListItemDefaults.colors(containerColor = containerColor)
        // The headline is kept to one line with an ellipsis, so long titles do not wrap.
        ListItem(
            headlineContent = {
                Text(this.headlineText, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            },
            modifier = modifier.fillMaxWidth().heightIn(min = 56.dp),
            supportingContent = supportingContent,
            leadingContent = leadingContent,
            trailingContent = {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            },
            colors = colors
        )
    }
}
