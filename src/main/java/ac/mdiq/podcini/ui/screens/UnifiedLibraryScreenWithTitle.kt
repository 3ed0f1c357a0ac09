/*
 * Composes UnifiedLibraryScreen with the stored title, unchanged.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class UnifiedLibraryScreenWithTitle(private val title: String) {
    @Composable
    operator fun invoke() {
        UnifiedLibraryScreen(title)
    }
}
