/*
 * Shows one library entry as a Material ListItem. The headline is s, and TagAndCountContent
 * supplies the supporting lines. A folder icon sits at the start and a trailing icon at the end.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun LibraryListItem(
    s: String,
    showTag: Boolean,
    count: Int,
    map: Map<*, *>,
    state: MutableState<*>,
    modifier: Modifier
) {
    // Preconditions: map must hold an ImageVector under key s, and state must hold a String.
    // Otherwise the casts in trailingContent throw while composing.
    ListItem(
        headlineContent = { Text(text = s, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        modifier = modifier.then(Modifier.fillMaxWidth()).heightIn(min = 72.dp),
        supportingContent = { TagAndCountContent(s, showTag, count) },
        leadingContent = { Icon(imageVector = Icons.Filled.Folder, contentDescription = null) },
        trailingContent = {
            Icon(
                imageVector = map[s] as ImageVector,
                contentDescription = state.value as String,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    )
}
