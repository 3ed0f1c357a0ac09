/*
 * Callback that passes onSelect a copy of the destination whose filter query is emptied, with all
 * other fields unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class ClearFilterQueryAction(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : () -> Unit {
    override fun invoke() {
        onSelect(
            destination.copy(
                filter = destination.filter.copy(text = ""),
            ),
        )
    }
}
