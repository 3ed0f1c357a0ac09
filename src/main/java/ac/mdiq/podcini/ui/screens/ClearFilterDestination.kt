/*
 * Clears the filter's search query by reporting a copy of the destination with query set to an
 * empty string. Every other filter and destination field is kept.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class ClearFilterDestination(
    private val destination: LibraryDestination,
    private val onDestinationChanged: (LibraryDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDestinationChanged(
            destination.copy(
                filter = destination.filter.copy(text = ""),
            ),
        )
    }
}
