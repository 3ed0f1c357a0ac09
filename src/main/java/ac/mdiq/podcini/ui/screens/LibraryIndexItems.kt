/*
 * Builds the library index as a lazy-list builder, emitting in order an optional pins header, a
 * keyed search field, any pins with their label, then category cards or section rows, and a footer
 * last.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

private class LibraryIndexItems(
    private val preferences: LibraryBrowsePreferences,
    private val state: State<Boolean>,
    private val onEdit: () -> Unit,
    private val searchText: String,
    private val onSelect: (LibraryDestination) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is emitted only while state.value is true.
        if (state.value) scope.item {
            PinsHeader(onEdit)
        }
        scope.item(key = "search") {
            SearchField(searchText)
        }
        // The label and the pin rows are skipped together when there are no pins.
        if (drawerPins(preferences).isNotEmpty()) {
            scope.item { PinsLabel() }
            val pins = drawerPins(preferences)
            scope.items(pins, key = PinKeyFunction) { pin -> PinItem(pin, onSelect) }
        }
        // homeCards chooses one keyed cards item instead of one row per librarySections entry.
        if (preferences.homeCards) scope.item(key = "category-cards") { CategoryCards(onSelect) }
        else scope.items(librarySections, key = SectionKeyFunction) { section -> SectionItem(section, onSelect) }
        scope.item { LibraryFooter(onSelect) }
    }
}
