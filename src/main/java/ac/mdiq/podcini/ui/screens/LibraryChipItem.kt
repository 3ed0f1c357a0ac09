/*
 * Draws one filter chip in a lazy list for switching groups, shown as selected when the
 * destination's group matches the item's group key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.LibraryChipItem(items: List<Pair<String, Int>>, index: Int, destination: LibraryDestination, change: (LibraryDestination) -> Unit
) {
    val (group, label) = items[index]
    FilterChip(
        selected = destination.group == group,
        onClick = remember(change, destination, group) {
            ChangeGroupAction(change, destination, group)
        },
        label = {
            ChipLabel(label)
        },
    )
}
