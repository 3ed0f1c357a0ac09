/*
 * Draws one full-width navigation row with a headline, an optional leading icon, an optional
 * single supporting line and a trailing right arrow. The optional slots are built as nullable
 * composables, so ListItem leaves a slot out entirely when its value is null.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class LibraryArrowNavigationRow(
    private val icon: ImageVector?,
    private val supporting: String?,
    private val highlighted: Boolean,
    private val headline: String,
) {
    @Composable
    operator fun invoke(it: Modifier) {
        // The icon is decorative, so contentDescription is null. It is drawn at 24dp whatever the
        // vector's own size.
        val leadingContent: (@Composable () -> Unit)? = if (icon == null) {
            null
        } else {
            {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        val supportingContent: (@Composable () -> Unit)? = if (supporting == null) {
            null
        } else {
            {
                // Supporting text is clipped to one line with an ellipsis, so long text cannot
                // make the row taller.
                Text(
                    text = supporting,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Highlighted rows use the theme's secondary container colour and other rows the plain
        // surface colour. The choice is passed to ListItem as its container colour.
        val containerColor = if (highlighted) {
            MaterialTheme.colorScheme.secondaryContainer
        } else {
            MaterialTheme.colorScheme.surface
        }
        // The caller's modifier comes first and is widened to full width with a minimum height of
        // 56dp, so a row never shrinks below that, even without supporting text.
        val modifier = it.fillMaxWidth().heightIn(min = 56.dp)
        ListItem(
            headlineContent = {
                Text(text = headline)
            },
            modifier = modifier,
            supportingContent = supportingContent,
            leadingContent = leadingContent,
            trailingContent = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            },
            colors = ListItemDefaults.colors(containerColor = containerColor),
        )
    }
}
