/*
 * Captures the browse preferences and the pin and open callbacks, so that LibraryIndex can be
 * composed later with exactly these values.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.runtime.Composable

internal class UnifiedLibraryScreenLambda125(
    private val preferences: LibraryBrowsePreferences,
    private val onPin: (String) -> Unit,
    private val onOpen: () -> Unit,
) {
     @Composable
    operator fun invoke() {
        LibraryIndex(preferences, onPin, onOpen)
    }
}
