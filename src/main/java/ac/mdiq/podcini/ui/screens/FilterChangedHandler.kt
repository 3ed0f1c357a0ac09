/*
 * Swaps in the whole new filter, keeping every other destination field such as the sort order, and
 * passes the copy to setDestination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

private class FilterChangedHandler(
    private val destination: LibraryDestination,
    private val setDestination: (LibraryDestination) -> Unit,
) : (LibraryFilter) -> Unit {
    override fun invoke(filter: LibraryFilter) {
        setDestination(destination.copy(filter = filter))
    }
}
