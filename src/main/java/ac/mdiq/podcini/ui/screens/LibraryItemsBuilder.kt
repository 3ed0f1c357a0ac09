/*
 * Fills a lazy list with one browse row per item. Each row is titled with the item's toString, and
 * a click sends the stored destination to setDestination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.items

private class LibraryItemsBuilder(
    private val destination: LibraryDestination,
    private val items: List<*>,
    private val setDestination: (LibraryDestination) -> Unit,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.items(
            items = items,
            key = null,
        ) { item ->
            LibraryBrowseRow(
                title = item.toString(),
                onClick = { setDestination(destination) },
            )
        }
    }
}
