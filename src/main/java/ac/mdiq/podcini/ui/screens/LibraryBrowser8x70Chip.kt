/*
 * Renders one group of a lazy list as a filter chip labelled with the group name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LibraryBrowser8x70Chip(private val items: List<Any?>, private val destination: LibraryDestination, private val change: (Any?) -> Any?) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Items at a chip index must be Strings, or the cast throws.
        val group = items[index] as String
        // Only the chip whose group equals the destination's current group shows as selected.
        val selected = destination.group == group
        // Keyed on change, destination and group, so the handler is rebuilt only when one of them
        // changes.
        val onClick = remember(change, destination, group) { LibraryBrowser8ChipClick(change, destination, group) }
        FilterChip(selected = selected, onClick = onClick, label = { Text(group) })
    }
}
