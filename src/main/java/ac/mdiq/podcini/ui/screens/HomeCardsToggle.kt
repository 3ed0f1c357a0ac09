/*
 * Builds a new preferences value through copy, so the input stays untouched and every other field
 * is kept.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

// Flips whether home cards are shown.
private class HomeCardsToggle : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
    override fun invoke(p: LibraryBrowsePreferences) = p.copy(homeCards = !p.homeCards)
}
