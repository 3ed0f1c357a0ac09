/*
 * Composable renderer for one row in a lazy list of tags. For a given index it reads that tag from
 * items, draws a small arrow icon, and then shows either a plain label or a button. The tag that
 * destination already holds is shown as plain text. Every other tag becomes a TextButton whose
 * click runs TagVisitAction, so visit receives the destination switched to that tag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.foundation.layout.Arrangement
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

class TagItemContent(val destination: LibraryDestination, val items: List<String>, val visit: (LibraryDestination) -> Unit):
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; the lazy list supplies it, and an index out of range
        // throws.
        val item = items[index]
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)

            // The match ignores case, so "Jazz" counts as current when destination.tag is "jazz",
            // and a null tag matches no item.
            if (item.equals(destination.tag, ignoreCase = true))
                Text(tagLeafLabel(item), modifier = Modifier.padding(horizontal = 12.dp), style = MaterialTheme.typography.labelLarge)
            else
                TextButton(onClick = TagVisitAction(visit, destination, item)) { Text(tagLeafLabel(item)) }
        }
    }
}
