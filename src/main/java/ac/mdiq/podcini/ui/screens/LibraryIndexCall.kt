/*
 * Wraps a call to LibraryIndex in a composable lambda that takes no parameters. Preferences,
 * onSelect and onEmptyAction are captured when the object is built, so the index can be passed
 * anywhere plain composable content is expected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composable

private class LibraryIndexCall(
    private val preferences: LibraryBrowsePreferences,
    private val onSelect: (LibraryDestination) -> Unit,
    private val onEmptyAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LibraryIndex(preferences, onSelect, onEmptyAction)
    }

}
