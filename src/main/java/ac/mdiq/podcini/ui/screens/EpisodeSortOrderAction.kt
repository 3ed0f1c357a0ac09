/*
 * Turns a chosen episode sort order into a destination update by storing the order's code as an
 * Int on a copy of the destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

class EpisodeSortOrderAction(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit
) : (EpisodeSortOrder?) -> Unit {
    /**
     * A null order never reaches onSelect, and the call just returns Unit.
     */
    override fun invoke(order: EpisodeSortOrder?) = order?.let { onSelect(destination.copy(sort = it.code.toInt())) } ?: Unit
}
