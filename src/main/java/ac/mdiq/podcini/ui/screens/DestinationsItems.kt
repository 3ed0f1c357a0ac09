/*
 * Adds the destinations section to a lazy list. It builds a header item, one row per string in
 * list, and an empty-state item when list is empty. The map and both callbacks go straight to each
 * row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

private class DestinationsItems(
    private val list: List<String>,
    private val header: @Composable (() -> Unit),
    private val destination: LibraryDestination,
    private val map: Map<String, Int?>,
    private val function: (Long, String) -> Unit,
    private val function1: (String, String?) -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            DestinationsHeader(header)
        }
        // Each string is its own key, and the lazy list requires unique keys, so list must hold no
        // duplicates.
        scope.items(count = list.size, key = { list[it] }) { i ->
            DestinationsItemsContent(i, list, destination, map, function, function1)
        }
        if (list.isEmpty()) scope.item {
            DestinationsEmptyItem(destination)
        }
    }
}
