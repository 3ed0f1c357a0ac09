/*
 * Fills a lazy list with one header BrowserRow for the destination, followed by one BrowserItemRow
 * per browser column; every row reports picks through the same onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyListBrowserItems(private val destination: LibraryDestination, private val browserColumns: List<BrowserColumn>, private val onSelect: (LibraryDestination) -> Unit) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        p0.item { BrowserRow(destination = destination, onSelect = onSelect) }
        // Each key is column.value, so these values must be unique within browserColumns, because
        // a lazy list does not allow two items with the same key.
        p0.items(browserColumns, key = { column -> column.value }) { column ->
            BrowserItemRow(destination = destination, value = column, onSelect = onSelect)
        }
    }
}
