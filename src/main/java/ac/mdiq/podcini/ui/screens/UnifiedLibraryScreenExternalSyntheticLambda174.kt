/*
 * Wraps a heading string as a composable with no arguments that draws it with LibraryHeading.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

// Re-runs LibraryHeading when its scope recomposes.
class UnifiedLibraryScreenExternalSyntheticLambda174(private val heading: String, changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LibraryHeading(heading)
    }
}
