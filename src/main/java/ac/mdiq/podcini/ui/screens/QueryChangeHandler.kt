/*
 * Turns a new search query into an updated destination by copying the filter with only its text
 * replaced, then hands that destination to the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class QueryChangeHandler(private val destination: LibraryDestination, private val function: (LibraryDestination?) -> Unit) : (String) -> Unit {
    override fun invoke(query: String) {
        val destination = destination.copy(filter = destination.filter.copy(text = query))
        function(destination)
    }
}
