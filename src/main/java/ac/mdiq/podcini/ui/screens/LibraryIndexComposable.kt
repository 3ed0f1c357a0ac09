/*
 * Fixes the preferences and both callbacks of a LibraryIndex call inside an object that can be
 * passed wherever a no-argument composable lambda is expected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composable

private class LibraryIndexComposable(
    private val preferences: LibraryBrowsePreferences,
    private val onSearch: (String) -> Unit,
    private val onVisit: (LibraryDestination) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() = LibraryIndex(
        preferences = preferences,
        onSearch = onSearch,
        onVisit = onVisit,
    )
}
