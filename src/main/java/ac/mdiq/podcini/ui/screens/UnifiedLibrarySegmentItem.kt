/*
 * Renders one row of a lazy library list: a rounded label chip that fills the spare width, beside
 * a segmented-button row of fixed width. The label shows as one line cut off with an ellipsis. It
 * is also set as the chip's accessibility description, so screen readers get the full text even
 * when the visible text is cut short.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class UnifiedLibrarySegmentItem(val label: String, val preferences: LibraryBrowsePreferences,
        val onSelect: (List<String>) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The theme's extraLarge shape is read once and passed to the chip, which draws its
            // rounded outline with it.
            val shape = MaterialTheme.shapes.extraLarge
            Surface(
                onClick = {},
                modifier = Modifier.weight(1f).semantics { contentDescription = label },
                shape = shape,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
            ) {
                Text(label, modifier = Modifier.padding(vertical = 10.dp, horizontal = 12.dp),
                    style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
            }
            SingleChoiceSegmentedButtonRow(modifier = Modifier.width(104.dp)) {
            }
        }
    }
}
