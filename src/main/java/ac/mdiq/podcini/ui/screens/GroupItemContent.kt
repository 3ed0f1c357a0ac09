/*
 * Composable renderer for one group option in a lazy list, drawn as a FilterChip labelled with the
 * group name at the given index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class GroupItemContent(val destination: LibraryDestination, val items: List<String>, val change: (LibraryDestination) -> Unit):
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The match is exact and case-sensitive, so only the current group's chip shows as
        // selected; clicking any chip runs ChangeGroupAction for that group.
        val g = destination.group == item
        FilterChip(
            onClick = ChangeGroupAction(change, destination, item),
            label = { Text(item) },
            selected = g
        )
    }
}
