/*
 * Composable content that renders LibraryIndex with the captured preferences and both callbacks,
 * passing them on unchanged so open and select actions reach whoever built this lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.runtime.Composable

internal class UnifiedLibraryScreenLambda93(
        private val preferences: LibraryBrowsePreferences,
        private val onOpen: (Any) -> Unit,
        private val onSelect: (LibrarySection) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LibraryIndex(preferences, onOpen, onSelect)
    }
}
