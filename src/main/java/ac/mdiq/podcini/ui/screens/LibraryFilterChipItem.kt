/*
 * Renders one filter chip per group name in a lazy list. A chip is selected when its group equals
 * destination.group. Its LibraryFilterClick carries change, destination and group and is
 * remembered on those three values. The lazy list calls invoke as the item content function, and
 * invoke forwards its four arguments to the stored composable lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope

class LibraryFilterChipItem(
    private val destination: LibraryDestination,
    private val items: List<String>,
    private val change: (String) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // Compiled, this composable item lambda takes the same arguments as invoke
    private val content: @Composable LazyItemScope.(Int) -> Unit = { p2 ->
        val group = items[p2]
        val click = remember(change, destination, group) { LibraryFilterClick(change, destination, group) }
        FilterChip(
            selected = destination.group == group,
            onClick = click,
            label = { FilterChipLabel(group) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>)(p1, p2, p3, p4)
    }
}
