/*
 * Builds a lazy list of destination rows. The current destination comes first, then one row per
 * entry of rows. Each row is labelled by toString and reports its own destination to onSelect when
 * clicked.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class LibraryDestinationListScope(
    private val destination: LibraryDestination,
    private val rows: List<LibraryDestination>,
    private val onSelect: (LibraryDestination) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            LibraryBrowseRow(destination.toString(), onClick = { onSelect(destination) })
        }
        // Keys come from toString, so two rows with the same string form would collide as
        // duplicate keys.
        scope.items(rows, key = { it.toString() }) { row ->
            LibraryBrowseRow(row.toString(), onClick = { onSelect(row) })
        }
    }
}
