/*
 * Builds the episode list by handing key, content type and row content to LibraryBrowser5 helpers
 * that all index into the same list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Lazy list content: a header, one row per list entry, and a placeholder item when the list is empty.
 */
internal class UnifiedLibraryScreenLambda145(private val list: List<Episode?>, private val header: @Composable () -> Unit, private val destination: LibraryDestination, private val map: Map<Long?, List<Episode>>, private val function: (LibraryDestination) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = UnifiedLibraryScreenLambda170(header))
        // The item count is list.size, so keys, content types and rows are all looked up at
        // indexes 0 until list.size of one list. destination, map and function reach only the row
        // renderer.
        scope.items(list.size, LibraryBrowser5Items2(UnifiedLibraryScreenLambda171(), list), LibraryBrowser5Items3(list), LibraryBrowser5Items4(list, destination, map, function))
        // The placeholder is added after the header, so an empty list still shows the header above
        // it.
        if (list.isEmpty()) scope.item(content = UnifiedLibraryScreenLambda172(destination))
    }
}
