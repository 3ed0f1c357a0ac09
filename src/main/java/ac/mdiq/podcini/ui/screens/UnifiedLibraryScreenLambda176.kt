/*
 * Fills a lazy list with one LibraryIndexHero header and then one LibraryBrowserEntry per filter
 * string, all sharing the same destination and onSelect callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class UnifiedLibraryScreenLambda176(
    private val destination: LibraryDestination,
    private val filters: List<String>,
    private val onSelect: (LibraryDestination) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            LibraryIndexHero(destination, onSelect)
        }
        LazyColumn.items(
            filters,
            key = UnifiedLibraryScreenLambda219(0)
        ) { filter ->
            LibraryBrowserEntry(destination, filter, onSelect)
        }
        return
    }

}
