/*
 * Draws one group as a filter chip in a lazy row. The chip is selected when destination.group
 * equals the group exactly, and clicking passes change a copy of destination with that group.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryTagPath
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class ChipItem(val destination: LibraryDestination, val items: MutableList<String>, val change: (LibraryDestination) -> Unit): LazyItemScope.(Int, Composer?, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        val group = items[index]
        // When libraryTagPath gives an empty string, the raw group name is shown instead.
        FilterChip(selected = destination.group == group, onClick = { change(destination.copy(group = group)) }, label = { Text(libraryTagPath(group).ifEmpty { group })})
    }
}
