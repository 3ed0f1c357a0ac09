/*
 * Builds the lazy list for the library index from the browse preferences and the current search
 * query. Items are added in a fixed order: banner, search field, pins, then either category cards
 * or section rows, and finally a settings row. The preferences and the banner state decide which
 * of the optional groups appear.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.BrowseCategoryCards
import ac.mdiq.podcini.ui.compose.IoDisableBanner
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/**
 * Fills the library index list: optional banner, search field, drawer pins,
 * category cards or section rows, and a trailing item.
 */
class UnifiedLibraryScreenExternalSyntheticLambda156(
    private val preferences: LibraryBrowsePreferences,
    private val showBanner: MutableState<kotlin.Boolean>,
    private val onBannerDismiss: () -> kotlin.Unit,
    private val query: String,
    private val onSelect: (LibraryDestination) -> kotlin.Unit
) : (LazyListScope) -> kotlin.Unit {
    override fun invoke(scope: LazyListScope) {
        if (showBanner.value) {
            scope.item {
                IoDisableBanner(onDismiss = onBannerDismiss)
            }
        }

        // The fixed key keeps the search field identified as the same item when items above it,
        // such as the banner, come and go.
        scope.item(key = "search") {
            LibraryBrowserSearchField(query)
        }

        // The pin header and pin rows are added only when drawerPins returns a non-empty list;
        // each pin row is keyed, so pin keys must be unique.
        if (drawerPins(preferences).isNotEmpty()) {
            scope.item {
                LibraryPinsHeader()
            }

            val pins = drawerPins(preferences)
            scope.items(pins, key = UnifiedLibraryScreenExternalSyntheticLambda195()) { pin ->
                DrawerPinRow(pin = pin, onSelect = onSelect)
            }
        }

        // homeCards chooses between a single category-cards item and one row for each entry of
        // librarySections; the two are never shown together.
        if (preferences.homeCards) {
            scope.item(key = "category-cards") {
                BrowseCategoryCards(onSelect = onSelect)
            }
        } else {
            val sections = librarySections
            scope.items(sections, key = UnifiedLibraryScreenExternalSyntheticLambda197(0)) { section ->
                LibrarySectionRow(section = section, onSelect = onSelect)
            }
        }

        scope.item {
            LibrarySettingsRow(onSelect = onSelect)
        }
    }
}
