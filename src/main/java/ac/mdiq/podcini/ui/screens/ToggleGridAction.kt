/*
 * Closes the filter, then sends onChange a copy of the destination with grid flipped, so a grid
 * view becomes a list and a list becomes a grid.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class ToggleGridAction(
    val onChange: (LibraryDestination) -> Unit,
    val destination: LibraryDestination,
    val showFilter: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showFilter.value = false
        onChange(destination.copy(grid = !destination.grid))
    }
}
