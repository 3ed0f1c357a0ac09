/*
 * Renders one filter chip per group of a lazy row. Each entry pairs a group name with a count, and
 * the chip is selected when that name matches the current destination's group.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryBrowserFilterChipItem(
    val destination: LibraryDestination,
    val items: List<Pair<String, Int>>,
    val change: (LibraryDestination) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The first value of the pair is the group string and the second is its count.
        val (group, count) = items[index]
        // Selection compares strings, so two entries with the same group both show as selected.
        // Only count reaches filterChipLabel, and the group name is used just for selection and
        // the click.
        FilterChip(
            selected = destination.group == group,
            onClick = remember(change, destination, group) { filterChipClick(change, destination, group) },
            label = filterChipLabel(count),
        )
    }
}
