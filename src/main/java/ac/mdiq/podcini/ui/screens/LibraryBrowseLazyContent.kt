/*
 * Fills a lazy list with the library browse screen in a fixed order: an optional header, the
 * search bar, pinned drawer entries, tag folders, then either category cards or the section list,
 * and a bottom item. Every selectable item reports its choice through the same onSelect callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LibraryBrowseLazyContent(
    private val preferences: LibraryBrowsePreferences,
    private val showHeader: State<Boolean>,
    private val onHeaderClick: () -> Unit,
    private val searchHint: String,
    private val onSelect: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // The header flag is read from state each time the list is built, so toggling it adds or
        // removes the first item.
        if (showHeader.value)
            it.item { DrawerPinsHeader(onHeaderClick) }
        it.item(key = "search") { SearchBarItem(searchHint) }
        // The spacer and the pin items appear only when there is at least one pin.
        if (drawerPins(preferences).isNotEmpty()) {
            it.item { Spacer(Modifier.height(8.dp)) }
            // Keys get a "pin-" prefix, so a pin named "search" becomes "pin-search" and does not
            // clash with the fixed keys.
            it.items(drawerPins(preferences), key = { pin -> "pin-$pin" }) { pin ->
                DrawerPinItem(pin, onSelect)
            }
        }
        it.item(key = "tag-folders") { TagFoldersItem(onSelect) }
        if (preferences.homeCards)
            it.item(key = "category-cards") { CategoryCardsItem(onSelect) }
        else {
            // The tags section is already shown as the tag-folders item above
            it.items(librarySections.filterNot { it == "tags" },
                key = { section -> section }) { section ->
                LibrarySectionItem(section, onSelect)
            }
        }
        it.item { LibraryBottomItem(onSelect) }
    }
}
