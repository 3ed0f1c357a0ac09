/*
 * Turns a chosen LibraryFilter into navigation: it clears the filter's text and date fields, puts
 * the result into the destination, passes that to onSelect, and then sets the shared state to
 * false.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState

private class FilterSelected(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val state: MutableState<Boolean>
) : (LibraryFilter) -> Unit {
    override fun invoke(filter: LibraryFilter) {
        // Text fields are cleared; browse destinations also reset their scope to "all"
        val cleared = filter.copy(title = "", author = "", description = "", since = 0L)
        // Only destinations with a non-null browseKind get their scope forced to "all"; all others
        // keep the scope that came with the filter.
        onSelect(destination.copy(filter = if (destination.browseKind != null) cleared.copy(scope = "all") else cleared))
        state.value = false
    }

}
