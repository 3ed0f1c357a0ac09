/*
 * Replaces the destination's whole filter with the chosen one and reports the new destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

internal class FilterChangedLambda(private val destination: LibraryDestination, private val function: (LibraryDestination) -> Unit): (LibraryFilter) -> Unit {
    override fun invoke(value: LibraryFilter) {
        // Unlike the search text path, this replaces the entire filter, including its text.
        function(destination.copy(filter = value))
    }
}
