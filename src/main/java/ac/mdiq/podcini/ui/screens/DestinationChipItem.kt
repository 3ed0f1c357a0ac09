package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class DestinationChipItem(
    private val destination: LibraryDestination,
    private val items: List<*>,
    private val change: (LibraryDestination) -> Unit,
) {
    @Composable
    fun invoke(index: Int) {
        val group = items[index] as String
        // For example, a destination with group "tags" selects only the chip for "tags", and every
        // other chip is drawn unselected.
        val selected = destination.group == group
        // Keyed on change, destination and group, so the handler is rebuilt only when one of them
        // changes.
        val onClick = remember(change, destination, group) {
            DestinationChipClick(destination, group, change)
        }
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { SectionHeaderLabel(group)() },
        )
    }
}
