/*
 * Applies a picked episode sort order by storing its code in a copy of the destination and passing
 * that to onSelect; a null order is ignored, so no navigation happens.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

private class SortOrderSelected(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : (EpisodeSortOrder?) -> Unit {
    override fun invoke(order: EpisodeSortOrder?) {
        if (order != null) onSelect(destination.copy(sort = order.code))
    }

}
