/*
 * Turns a picked sort order into a new destination carrying that order's code.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

private class SortOrderSelectedHandler(
    private val destination: LibraryDestination,
    private val setDestination: (LibraryDestination) -> Unit,
) : (EpisodeSortOrder?) -> Unit {
    override fun invoke(sortOrder: EpisodeSortOrder?) {
        // A null pick does nothing, so the destination stays as it was.
        sortOrder?.let {
            setDestination(destination.copy(sort = it.code))
        }
    }
}
