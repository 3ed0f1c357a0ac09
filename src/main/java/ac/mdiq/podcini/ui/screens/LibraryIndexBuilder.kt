/*
 * Builds the library index list from browse preferences: an optional header, a search row, pinned
 * drawer destinations and either category cards or section rows, then a footer. Selection
 * callbacks are passed through to the rows unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

private class LibraryIndexBuilder(
    private val preferences: LibraryBrowsePreferences,
    private val expanded: State<Boolean>,
    private val onOpen: () -> Unit,
    private val query: String,
    private val onSelect: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is added only while the expanded state reads true, and that state is read
        // each time the list is built.
        if (expanded.value) scope.item { LibraryIndexHeader(onOpen = onOpen) }
        scope.item(key = "search") { SearchHeaderRow(query = query) }
        if (preferences.drawerPins().isNotEmpty()) {
            scope.item { LibraryIndexDrawerSection() }
            // Each pin is its own key, so pins must be distinct.
            scope.items(preferences.drawerPins(), key = { it }) { pin ->
                DrawerPinRow(pin, onSelect)
            }
        }
        // With homeCards set, a single cards item replaces all of the per-section rows.
        if (preferences.homeCards) scope.item(key = "category-cards") { HomeCardsRow(onSelect) } else scope.items(librarySections, key = { it }) { section -> IndexRow(section, onSelect) }
        // The footer is always the last item.
        scope.item { LibraryIndexFooter(onSelect) }
    }
}
