/*
 * Renders one selectable chip per group name. A chip shows as selected only when it exactly equals
 * destination.group, with case counting. Tapping it calls change with destination copied to that
 * group, even when that group is already selected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class FilterChipItem(
    private val destination: LibraryDestination,
    private val items: List<String>,
    private val change: (LibraryDestination) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val group = items[index]
        FilterChip(destination.group == group, { change(destination.copy(group = group)) },
            label = { Text(group) })
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }
}
