/*
 * Turns each new search text into a destination change. Only filter.text is replaced in a copied
 * destination, which is then passed to onDestinationChange.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class SearchQueryChangedLambda(
    private val destination: LibraryDestination,
    private val onDestinationChange: (LibraryDestination) -> Unit
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onDestinationChange(destination.copy(filter = destination.filter.copy(text = value)))
    }
}
