/*
 * Adds a header and one keyed row per entry in destinations to a lazy list. The header and every
 * row share the current destination and the callback that receives a chosen destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope

private class ListItems(
    private val destination: LibraryDestination,
    private val destinations: List<LibraryDestination>,
    private val function: (LibraryDestination) -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ListHeader(destination, function)
        }
        // One mapper serves every key lookup, and its keys must be distinct for the lazy list to
        // accept them.
        val keyMapper = ListKeyMapper()
        scope.items(count = destinations.size, key = { keyMapper(destinations[it]) }) { i ->
            ListItemsContent(destination, destinations, function, i)
        }
    }
}
