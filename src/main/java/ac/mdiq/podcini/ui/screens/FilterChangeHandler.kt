/*
 * Turns a filter callback into a destination callback: each filter is reported as a copy of the
 * held destination with only the filter replaced.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

private class FilterChangeHandler(
    private val onChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : (LibraryFilter) -> Unit {
    override fun invoke(filter: LibraryFilter) {
        onChange(destination.copy(filter = filter))
    }
}
