/*
 * Adds one LibraryBrowseRow per destination to a lazy list; a click hands the tapped destination
 * to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

private class LibraryDestinationsBlock(
    val items: List<LibraryDestination>,
    val isSearchMode: Boolean,
    val onSelect: (LibraryDestination) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Keys are the destination ids, so rows keep their state when the list reorders. Ids must
        // be unique, because the lazy list rejects duplicate keys.
        scope.items(items, key = { it.id }) { item ->
            LibraryBrowseRow(item.label, miniSheet = isSearchMode, onClick = { onSelect(item) })
        }
    }
}
