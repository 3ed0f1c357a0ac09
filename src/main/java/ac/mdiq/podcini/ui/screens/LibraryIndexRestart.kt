/*
 * Keeps the preferences and both callbacks for a LibraryIndex call and passes them on unchanged
 * when invoked in composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

import androidx.compose.runtime.Composable

internal class LibraryIndexRestart(
    private val preferences: LibraryBrowsePreferences,
    private val onFirst: (String) -> Unit,
    private val onSecond: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        LibraryIndex(preferences, onFirst, onSecond)
    }
}
