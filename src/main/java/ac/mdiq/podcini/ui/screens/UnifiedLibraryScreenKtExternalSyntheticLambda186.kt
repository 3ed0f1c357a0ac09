/*
 * Closes the menu, then hands onDestinationChange a copy of destination with grid flipped, e.g.
 * true becomes false; destination itself is passed on unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenKtExternalSyntheticLambda186(
    private val onDestinationChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onDestinationChange(destination.copy(grid = !destination.grid))
    }
}
