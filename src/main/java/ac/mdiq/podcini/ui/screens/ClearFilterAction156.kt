/*
 * Click action that passes onSelect a copy of the destination whose filter has an emptied query.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ClearFilterAction156(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Both copies keep every other field, so only the filter's query changes.
        val cleared = destination.copy(filter = destination.filter.copy(text = ""))
        onSelect(cleared)
    }
}
