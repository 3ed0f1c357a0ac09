/*
 * Turns a chosen sort order into a destination change, storing the order's code in sortOrder.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

class LibrarySortAction(
    private val destination: LibraryDestination,
    private val onDestinationChange: (LibraryDestination) -> Unit
) : (EpisodeSortOrder?) -> Unit {
    override fun invoke(order: EpisodeSortOrder?) {
        // A null choice is ignored, so the destination stays as it was.
        if (order != null) onDestinationChange(destination.copy(sort = order.code))
    }
}
