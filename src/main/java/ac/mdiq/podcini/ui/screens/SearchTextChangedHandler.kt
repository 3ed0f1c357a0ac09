/*
 * Replaces only the search text in the destination's filter, keeping all other filter fields, and
 * passes the copy on.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class SearchTextChangedHandler(
    private val destination: LibraryDestination,
    private val setDestination: (LibraryDestination) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        setDestination(destination.copy(filter = destination.filter.copy(text = text)))
    }
}
