/*
 * Renders one tag in a row of tag path segments, with an arrow icon before each tag. The tag
 * matching the destination's current tag path is shown as plain text, and every other tag is an
 * outlined button. Clicking a button hands visit a copy of destination with only tag replaced, so
 * the rest of the browse state carries over.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class SectionRowItem(val destination: LibraryDestination, val items: MutableList<String>, val visit: (LibraryDestination) -> Unit): LazyItemScope.(Int, Composer?, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        val tag = items[index]
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The arrow is decorative, so it has no content description for accessibility
            // services.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            // The match ignores case, so a tag that differs from libraryTagPath(destination.tag)
            // only in letter case still counts as current. Its text goes through tagLeafLabel,
            // while button labels show the raw tag on a single line.
            if (tag.equals(libraryTagPath(destination.tag), ignoreCase = true))  Text(tagLeafLabel(tag), Modifier.padding(horizontal = 12.dp), style = MaterialTheme.typography.labelLarge)
            else OutlinedButton(onClick = { visit(destination.copy(tag = tag)) }, Modifier, contentPadding = PaddingValues(horizontal = 12.dp)) { Text(tag, maxLines = 1) }
        }
    }
}
