/*
 * Replaces the destination's whole filter with the new one, keeps its other fields, and passes the
 * resulting copy to onChange.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

class FilterChanged(
    private val destination: LibraryDestination,
    private val onChange: (LibraryDestination) -> Unit,
) : Function1<LibraryFilter, Unit> {
    override fun invoke(it: LibraryFilter) {
        onChange(destination.copy(filter = it))
    }
}
