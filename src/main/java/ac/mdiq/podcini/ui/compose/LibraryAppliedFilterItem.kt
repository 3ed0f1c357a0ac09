/*
 * Shows one applied library filter as a selected chip with a close icon, picked by index from a
 * list of label and filter pairs. Clicking hands that filter back through onChange.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryAppliedFilterItem(
    private val items: List<Pair<String, LibraryFilter>>,
    private val onChange: (LibraryFilter) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val (label, filter) = items[index]
        InputChip(
            selected = true,
            onClick = remember(onChange, filter) { { onChange(filter) } },
            label = { Text(label) },
            enabled = true,
            trailingIcon = { Icon(Icons.Filled.Close, contentDescription = label) }
        )
    }
}
