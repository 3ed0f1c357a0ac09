/*
 * Wraps a callback so typed text yields a copy of the destination with only the filter's text
 * replaced, which the callback then receives.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class LibraryTextFilterAction(private val destination: LibraryDestination,
                                      private val function: (LibraryDestination) -> Unit
) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        val selectedDestination = destination.copy(filter = destination.filter.copy(text = text))
        function(selectedDestination)
    }
}
