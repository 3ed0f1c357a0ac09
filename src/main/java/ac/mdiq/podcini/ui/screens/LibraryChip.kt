/*
 * Draws one group filter chip per item, where each item is a pair of a group name and its count.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryChip(val destination: LibraryDestination, val items: List<*>, val change: (Any) -> Unit) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as Pair<*, *>
        val group = item.first as String
        // Any Number is accepted, so a Long count of 5 becomes the Int 5, while a non-String first
        // value throws.
        val count = (item.second as Number).toInt()
        // The chip is selected when the destination's group equals this group, and its click
        // handler is remembered on change, destination and group.
        FilterChip(destination.group == group, remember(change, destination, group) { LibraryChipClick(change, destination, group) },
                LibraryChipLabel(count))
    }
}
