/*
 * Turns a browse-preferences value into a new copy instead of changing it in place, so callers
 * always receive a separate instance.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

// Toggles the home cards setting, keeping all other preferences.
class UnifiedLibraryScreenKtExternalSyntheticLambda116 : Function1<LibraryBrowsePreferences, LibraryBrowsePreferences> {
    override fun invoke(preferences: LibraryBrowsePreferences): LibraryBrowsePreferences {
        return preferences.copy(homeCards = !preferences.homeCards)
    }
}
