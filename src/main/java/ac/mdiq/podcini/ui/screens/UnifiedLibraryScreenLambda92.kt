/*
 * Fills the library index list in a fixed order: a search-and-layout row, then an optional pinned
 * block, then the sections, then a trailing item, and finally an extra item while search is
 * visible. Pins come from the preferences. Sections come from librarySections. Every row that can
 * be chosen receives onSelect, so a tap reports a LibrarySection to the caller.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal class UnifiedLibraryScreenLambda92(
        private val preferences: LibraryBrowsePreferences,
        private val query: String,
        private val onOpen: (Any) -> Unit,
        private val onSelect: (LibrarySection) -> Unit,
        private val searchVisible: State<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // This row is always first and keyed "search-and-layout", so it keeps its identity however
        // the rows below it change.
        scope.`item`(key = "search-and-layout", content = UnifiedLibraryScreenLambda144(query, preferences, onOpen))
        // When there are no pins, neither the header item nor any pin rows are added.
        if (drawerPins(preferences).isNotEmpty()) {
            scope.`item`(content = ComposableSingletonsUnifiedLibraryScreen.`lambda-1986565793`)
            val pins = drawerPins(preferences)
            // Each pin's key comes from LibraryIndexItemKeyAt, which reads the pin at that index and
            // passes it through UnifiedLibraryScreenLambda145; with three pins, indices 0 to 2
            // each yield their own pin's key.
            scope.items(count = pins.size, key = LibraryIndexItemKeyAt(UnifiedLibraryScreenLambda145(), pins), contentType = { index: Int -> LibraryIndexItems3(pins).invoke(index) }, itemContent = { index: Int -> LibraryIndexItems4(pins, onSelect).invoke(index) })
        }
        // The two branches exclude each other: with homeCards set, all sections become one item
        // keyed "category-cards"; otherwise each section gets its own row.
        if (preferences.homeCards) {
            scope.`item`(key = "category-cards", content = UnifiedLibraryScreenLambda146(onSelect))
        } else {
            // Section keys come from LibraryIndexSectionKeyAt, so each row is keyed by its section name.
            scope.items(count = librarySections.size, key = LibraryIndexSectionKeyAt(UnifiedLibraryScreenLambda147(0), librarySections), contentType = { index: Int -> LibraryIndexItems7(librarySections).invoke(index) }, itemContent = { index: Int -> LibraryIndexItems8(librarySections, onSelect).invoke(index) })
        }
        scope.`item`(content = UnifiedLibraryScreenLambda148(onSelect))
        // The final item is present only while searchVisible holds true.
        if (searchVisible.value) scope.`item`(content = ComposableSingletonsUnifiedLibraryScreen.`lambda-1990401561`)
    }
}
