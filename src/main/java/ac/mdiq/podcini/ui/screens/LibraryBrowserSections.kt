/*
 * Fills a lazy list with a detail header for one destination, followed by one row per list entry,
 * all wired to the same onClick.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class LibraryBrowserSections(
    private val destination: LibraryDestination,
    private val list: List<Any?>,
    private val onClick: (Any?) -> Any?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { LibraryDetailHeader(destination = destination, onClick = onClick) }
        // Entries are keyed by toString, so they need distinct string forms; a null entry keys as
        // "null".
        lazyListScope.items(list, key = { it.toString() }) { item ->
            LibraryBrowserItem(destination, item, onClick)
        }
    }
}
