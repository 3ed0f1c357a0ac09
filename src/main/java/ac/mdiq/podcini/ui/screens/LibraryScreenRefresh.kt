/*
 * Composes UnifiedLibraryScreen with the given query string, passing it through unchanged.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

/**
 * Recomposes the library screen for the given query.
 */
private class LibraryScreenRefresh(
    private val query: String
) {
    @Composable
    operator fun invoke() {
        UnifiedLibraryScreen(query = query)
    }
}
