/*
 * Turns each edit of the search field into a copy of the destination with only the filter text
 * replaced, and passes that copy to onChange.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class SearchTextChanged(
    private val destination: LibraryDestination,
    private val onChange: (LibraryDestination) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onChange(destination.copy(filter = destination.filter.copy(text = it)))
    }
}
