/*
 * Maps old preferences to new ones by replacing only sortAscending through copy, leaving every
 * other field unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

private class PreferencesFlagUpdate(
    private val sortAscending: Boolean,
) : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
    override fun invoke(preferences: LibraryBrowsePreferences): LibraryBrowsePreferences =
        preferences.copy(sortAscending = sortAscending)
}
