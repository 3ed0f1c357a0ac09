/*
 * Fills a lazy list with the library index, and the order of the item calls is the order on
 * screen. A search and layout bar comes first, followed by pinned entries when there are any. Then
 * comes either the category cards or one accordion row per section, depending on homeCards. A
 * footer closes the list, with a divider below it when showHint is set.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

private fun LazyListScope.LibraryIndexContent(preferences: LibraryBrowsePreferences, query: String, onLayoutChange: (String?) -> Unit, onOpen: (String) -> Unit, showHint: State<Boolean>) {
    item(key = "search-and-layout") { SearchAndLayoutBar(query, preferences, onLayoutChange) }
    // The pin header is added only when there is at least one pin, so an empty pin list shows no
    // header.
    if (drawerPins(preferences).isNotEmpty()) {
        item { pinsHeader() }
        // Both the type name and the id go into the key, so pins that share an id but differ in
        // type still get distinct keys.
        items(drawerPins(preferences),
            key = { "pin-${it.type.name}-${it.id}" }) { entry -> PinEntryItem(entry, onOpen) }
    }
    // When homeCards is true, this single cards item takes the place of every section row.
    if (preferences.homeCards) item(key = "category-cards") { CategoryCards(onOpen) }
    else items(librarySections, key = { "section-$it" }) { section ->
        SectionAccordionItem(section, onOpen)
    }
    item { LibraryFooterItem(onOpen) }
    // Because showHint.value is read while the list is built, the divider tracks that state.
    if (showHint.value) item { footerDivider() }
}
