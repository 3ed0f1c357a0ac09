/*
 * Draws one entry of the library browser's tag list: an arrow icon, then the tag at the given
 * index, shown as plain text when it is already the destination's tag or as a button that
 * navigates to it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.tagLeafLabel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One header entry of the library browser: an arrow followed by the tag, shown as a plain label
 * when it is the current destination's tag and as a button that visits it otherwise.
 */
@Composable
internal fun LazyItemScope.LibraryBrowserItemContent(
    items: List<String>,
    index: Int,
    destination: LibraryDestination,
    visit: (LibraryDestination) -> Unit,
) {
    // The list is read directly by index, so index must lie within items or the lookup throws.
    val item = items[index]
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Case is ignored, so an item "News" counts as current when the destination tag is "news"
        // and gets no button.
        if (item.equals(destination.tag, ignoreCase = true)) {
            Text(
                tagLeafLabel(item),
                modifier = Modifier.padding(horizontal = 12.dp),
                style = MaterialTheme.typography.labelLarge,
            )
        } else {
            // The click passes a copy of the destination with only the tag replaced, so its other
            // settings carry over.
            TextButton(
                onClick = { visit(destination.copy(tag = item)) },
            ) { Text(tagLeafLabel(item)) }
        }
    }
}
