/*
 * Returns a copy of the browse preferences with homeCards flipped and every other field unchanged.
 * Applying it twice restores the original value.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

class ToggleHomeCardsAction : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
    override fun invoke(prefs: LibraryBrowsePreferences): LibraryBrowsePreferences = prefs.copy(homeCards = !prefs.homeCards)
}
