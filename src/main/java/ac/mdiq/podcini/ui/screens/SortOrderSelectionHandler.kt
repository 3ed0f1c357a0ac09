/*
 * Reports a copy of the current destination that carries the picked sort order's code.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

class SortOrderSelectionHandler(
    private val destination: LibraryDestination,
    private val onDestinationChange: (LibraryDestination) -> Unit
) : (EpisodeSortOrder?) -> Unit {
    override fun invoke(it: EpisodeSortOrder?) {
        // A null selection is ignored, so no destination change is reported.
        if (it != null) onDestinationChange(destination.copy(sort = it.code))
    }
}
