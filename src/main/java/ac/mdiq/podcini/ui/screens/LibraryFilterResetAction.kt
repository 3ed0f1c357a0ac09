/*
 * Clears the query, artist, album and since fields of the given filter and passes a destination
 * carrying that filter to onChange. It then turns the flag off.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState

internal class LibraryFilterResetAction(
    private val onChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val state: MutableState<Boolean>,
) : (LibraryFilter) -> Unit {
    override fun invoke(p1: LibraryFilter) {
        var filter = p1.copy(query = "", artist = "", album = "", since = 0L)
        // Only destinations with a browseKind also have tagged reset to "all"; the others keep
        // their tagged value.
        if (destination.browseKind != null) filter = filter.copy(tagged = "all")
        onChange(destination.copy(filter = filter))
        state.value = false
    }
}
