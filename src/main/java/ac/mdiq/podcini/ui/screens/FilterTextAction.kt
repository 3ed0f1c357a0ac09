/*
 * Replaces only the filter text with each new value, keeps the other filter fields and the rest of
 * the destination, then hands the result to function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class FilterTextAction(
    private val destination: LibraryDestination,
    private val function: (LibraryDestination) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        val newDestination = destination.copy(filter = destination.filter.copy(text = it))
        function(newDestination)
    }
}
