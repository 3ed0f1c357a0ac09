/*
 * Makes a copy of the held destination with only its filter's query replaced by the new text, then
 * passes that copy to the function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class LibraryQueryUpdater(
    private val function: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : (String) -> Unit {
    override operator fun invoke(newQuery: String) {
        function(destination.copy(filter = destination.filter.copy(text = newQuery)))
    }
}
