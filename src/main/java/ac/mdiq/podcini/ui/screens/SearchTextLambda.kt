/*
 * Puts typed search text into the destination's filter and passes the copied destination to the
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class SearchTextLambda(
    private val destination: LibraryDestination,
    private val function: (LibraryDestination) -> Unit
): (String) -> Unit {
    override fun invoke(value: String) {
        // Only the filter text changes, so other filter settings and destination fields carry
        // over.
        function(destination.copy(filter = destination.filter.copy(text = value)))
    }
}
