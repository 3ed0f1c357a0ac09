/*
 * Navigates by writing the submitted query into the destination's filter; every other filter and
 * destination field keeps its value through copy.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class SearchQuerySelected(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : (String) -> Unit {
    override fun invoke(query: String) {
        onSelect(destination.copy(filter = destination.filter.copy(text = query)))
    }

}
