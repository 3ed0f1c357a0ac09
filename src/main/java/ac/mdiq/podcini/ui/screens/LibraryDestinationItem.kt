/*
 * Draws one breadcrumb step of a tag path as an arrow, then either plain text for the current tag
 * or a button that navigates to that path. The caller passes the whole path list with an index.
 * visit receives a copy of destination with only tag replaced, so its other fields carry over.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LibraryDestinationItem(items: List<String>, index: Int, destination: LibraryDestination, visit: (LibraryDestination) -> Unit) {
    // index must lie within items, or the lookup throws IndexOutOfBoundsException.
    val path = items[index]
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        // The current tag is shown as plain text, other path entries are clickable.
        if (path.equals(libraryTagPath(destination.tag), ignoreCase = true))
            // The current entry shows only the leaf through tagLeafLabel, while other entries use
            // LibraryHeaderLabel.
            Text(tagLeafLabel(path), modifier = Modifier.Companion.padding(horizontal = 12.dp), style = MaterialTheme.typography.labelLarge)
        else OutlinedButton(onClick = { visit(destination.copy(tag = path)) }, contentPadding = PaddingValues(horizontal = 12.dp)) {
            LibraryHeaderLabel(path)
        }
    }
}
