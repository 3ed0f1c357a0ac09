/*
 * Callback that passes onChange a copy of the destination with its grid flag inverted.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ToggleGridView(private val destination : LibraryDestination, private val onChange: (LibraryDestination) -> Unit) : () -> Unit  {
    override fun invoke() {
        onChange(destination.copy(grid = !destination.grid))
    }
}
