/*
 * Applies a chosen library filter to the current destination, reports the new destination, and
 * then closes the filter menu.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState

class FilterSelectionHandler(
    private val onDestinationChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val menuExpanded: MutableState<Boolean>
) : (LibraryFilter) -> Unit {
    override fun invoke(filter: LibraryFilter) {
        // The chosen filter keeps none of its search, sort or tag text and none of its minimum
        // duration; its other fields carry over.
        val cleared = filter.copy(searchQuery = "", sortQuery = "", tagQuery = "", minDuration = 0)
        // When the destination already has a browse kind, the filter's browse kind becomes "all";
        // otherwise it keeps the filter's own value.
        val updated = if (destination.browseKind != null) cleared.copy(browseKind = "all") else cleared
        onDestinationChange(destination.copy(filter = updated))
        menuExpanded.value = false
    }
}
