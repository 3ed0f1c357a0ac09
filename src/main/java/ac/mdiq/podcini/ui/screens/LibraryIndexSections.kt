/*
 * Fills a lazy list with the library index, in this on-screen order: a search item, optional
 * empty-library actions, pinned destinations, the tag-folders row, then either category cards or
 * one row per section, and a footer. The order of the item calls sets the display order. Every
 * clickable child receives onPinClick, so that one callback handles all selections made from the
 * index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

internal class LibraryIndexSections(
    private val preferences: LibraryBrowsePreferences,
    private val search: String,
    private val showEmptyActions: State<Boolean>,
    private val onAddActions: () -> Unit,
    private val onPinClick: (Any?) -> Any?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(key = "search") { LibrarySearchItem(search) }
        if (showEmptyActions.value) {
            lazyListScope.item(key = "empty-library-actions") { EmptyLibraryActions(onAddActions) }
        }
        // drawerPins is called here to test for pins and again below to build the rows; the header
        // appears only when at least one pin exists.
        if (drawerPins(preferences).isNotEmpty()) {
            lazyListScope.item { PinnedSectionHeader() }
            val pins = drawerPins(preferences)
            // Each pin's toString value is its item key, so pins need distinct string forms.
            lazyListScope.items(pins, key = { it.toString() }) { pin -> PinnedDestinationRow(pin, onPinClick) }
        }
        lazyListScope.item(key = "tag-folders") { TagFoldersRow(onPinClick) }
        if (preferences.homeCards) {
            lazyListScope.item(key = "category-cards") { CategoryCards(onPinClick) }
        } else {
            // Tags are listed under the tag folders item above.
            val sections = librarySections.filter { it != "tags" }
            // StringIdentity makes each section name its own key, so section names must be unique.
            lazyListScope.items(sections, key = StringIdentity()) { section -> LibrarySectionRow(section, onPinClick) }
        }
        lazyListScope.item { LibraryIndexFooter(onPinClick) }
    }
}
