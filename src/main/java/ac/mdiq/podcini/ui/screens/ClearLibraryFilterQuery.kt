/*
 * Clears only the text query of the destination's filter, keeping the other filter fields and the
 * section, and passes the result to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class ClearLibraryFilterQuery(private val destination: LibraryDestination, private val onSelect: (LibraryDestination) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(destination.copy(filter = destination.filter.copy(text = "")))
    }
}
