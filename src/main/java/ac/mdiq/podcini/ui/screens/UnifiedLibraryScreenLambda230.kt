/*
 * Passes a title, subtitle, label and click handler to LibraryCover, with onClick given by name.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class UnifiedLibraryScreenLambda230(
    private val title: String,
    private val subtitle: String,
    private val label: String,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        LibraryCover(title, subtitle, label, onClick = onClick)
    }
}
