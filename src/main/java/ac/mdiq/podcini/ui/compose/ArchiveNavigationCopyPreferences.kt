/*
 * Returns a copy of the given browse preferences with tags set to list and every other field
 * unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

class ArchiveNavigationCopyPreferences(
    private val list: MutableList<String>
) : Function1<LibraryBrowsePreferences, LibraryBrowsePreferences> {
    override fun invoke(preferences: LibraryBrowsePreferences): LibraryBrowsePreferences {
        return preferences.copy(tags = list)
    }
}
