/*
 * The index list is filled in order: an optional closable search strip, the index search, any
 * pinned destinations, then either category cards or one row per section, and finally a footer.
 * Every tile routes its tap through onDestination, so the caller decides where a pick leads.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

/** The content of the library index list. */
private class UnifiedLibraryScreenLambda156(
    private val preferences: LibraryBrowsePreferences,
    private val librarySearchVisible: State<Boolean>,
    private val onCloseLibrarySearch: () -> Unit,
    private val librarySearch: String,
    private val onDestination: (LibraryDestination) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(it: LazyListScope) {
        // The closable strip is added only while librarySearchVisible is true.
        if (librarySearchVisible.value)
            it.item { LibrarySearchStrip(onCloseLibrarySearch) }
        it.item(key = "search") { IndexSearch(librarySearch) }

        // The user's pinned destinations, when there are any.
        if (drawerPins(preferences).isNotEmpty()) {
            it.item { PinsHeader() }
            // drawerPins is read a second time to build the list, and each pin doubles as its item
            // key, so the pins must be distinct.
            val pins = drawerPins(preferences)
            it.items(pins, key = { pin -> pin }) { pin -> PinTile(pin, onDestination) }
        }

        // Category cards or one row per library section, as the preference says.
        if (preferences.homeCards) {
            it.item(key = "category-cards") { LibraryCategoryCards(onDestination) }
        } else {
            // Each section is its own item key, so sections must not repeat.
            it.items(librarySections, key = { section -> section }) { section ->
                LibrarySectionRow(section, onDestination)
            }
        }
        it.item { LibraryIndexFooter(onDestination) }
    }
}
