/*
 * Swaps in the whole given filter, text included, keeps the destination's other fields, then
 * passes the new destination to function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

private class FilterChangeAction(
    private val destination: LibraryDestination,
    private val function: (LibraryDestination) -> Unit
) : (LibraryFilter) -> Unit {
    override fun invoke(it: LibraryFilter) {
        val newDestination = destination.copy(filter = it)
        function(newDestination)
    }
}
