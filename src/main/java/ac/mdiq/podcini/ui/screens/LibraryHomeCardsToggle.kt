/*
 * Returns a copy of the preferences with homeCards inverted, so applying it twice restores the
 * original value.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

internal class LibraryHomeCardsToggle : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
    override fun invoke(prefs: LibraryBrowsePreferences): LibraryBrowsePreferences = prefs.copy(homeCards = !prefs.homeCards)
}
