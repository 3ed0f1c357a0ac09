/*
 * Builds a composable lambda that takes a Modifier and draws one full-width Material 3 ListItem at
 * least 56 dp tall. The label is the headline, the icon is the optional leading slot and the short
 * name is optional supporting text. Selected rows use the secondaryContainer color and other rows
 * use surface. The trailing slot always holds an empty composable, whatever the inputs are.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Row of the library navigation list; the container color marks the selected entry.
internal fun libraryNavigationRow(
    icon: ImageVector?,
    shortName: String?,
    selected: Boolean,
    label: String,
): @Composable (Modifier) -> Unit = { modifier ->
    val iconContent: (@Composable () -> Unit)?
    if (icon == null) {
        // A null icon leaves the leading slot empty.
        iconContent = null
    } else {
        // The content description is null, so screen readers treat the icon as decorative.
        iconContent =
            {
                Icon(imageVector = icon, contentDescription = null)
            }
    }
    val supportingContent: (@Composable () -> Unit)?
    if (shortName == null) {
        // Without a short name, the row shows only the headline.
        supportingContent = null
    } else {
        supportingContent =
            {
                Text(
                    text = shortName,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
    }
    val container =
        if (selected) MaterialTheme.colorScheme.secondaryContainer
        else MaterialTheme.colorScheme.surface
    val colors =
        ListItemDefaults.colors(containerColor = container)
    val supporting = supportingContent
    ListItem(
        headlineContent = {
            Text(
                text = label,
                style = MaterialTheme.typography.labelLarge,
            )
        },
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
        supportingContent = supporting,
        leadingContent = iconContent,
        trailingContent = { BlankListContent() },
        colors = colors,
    )
}

/**
 * Emits nothing and serves as the trailing content of every row.
 */
@Composable
private fun BlankListContent() {
}
