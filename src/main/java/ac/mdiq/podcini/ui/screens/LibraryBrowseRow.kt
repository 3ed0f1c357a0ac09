/*
 * One row of the library's browse lists (a section of the index, a podcast, a tag, a creator, an
 * album, a playlist or an item): an optional icon, the title, an optional description below it and
 * an optional count at the end. A click runs onClick (which opens the row's destination).
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun LibraryBrowseRow(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    icon: ImageVector? = null,
    count: Int? = null,
) {
    ListItem(
        headlineContent = { Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        modifier = modifier.clickable(onClick = onClick),
        supportingContent = description?.takeIf { it.isNotBlank() }?.let { { Text(it, maxLines = 2, overflow = TextOverflow.Ellipsis) } },
        leadingContent = icon?.let { { Icon(it, contentDescription = null) } },
        trailingContent = count?.let { { Text(it.toString()) } },
    )
}

/** The same row in its callers' label form: label, an optional secondary label below it, and onClick last. */
@Composable
fun LibraryBrowseRow(label: String, secondaryLabel: String? = null, onClick: () -> Unit) =
    LibraryBrowseRow(title = label, onClick = onClick, description = secondaryLabel)
