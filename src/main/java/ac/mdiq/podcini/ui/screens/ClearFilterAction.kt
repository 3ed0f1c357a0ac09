/*
 * Re-selects the held destination with its filter query emptied, leaving every other destination
 * and filter field unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class ClearFilterAction(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect(destination.copy(filter = destination.filter.copy(text = "")))
}
