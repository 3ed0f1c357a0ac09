/*
 * Re-selects the current destination with its filter query cleared.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ResetFilterAction(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : () -> Unit {
    override fun invoke() {
        // Nested copies keep every other destination and filter field.
        onSelect(destination.copy(filter = destination.filter.copy(text = "")))
    }
}
