/*
 * Wraps a callback so that a picked filter yields a copy of the destination with only its filter
 * replaced, which the callback then receives.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

class DestinationFilterAction(private val destination: LibraryDestination,
                                      private val function: (LibraryDestination) -> Unit) : Function1<LibraryFilter, Unit> {
    override fun invoke(filter: LibraryFilter) {
        val selectedDestination = destination.copy(filter = filter)
        function(selectedDestination)
    }
}
