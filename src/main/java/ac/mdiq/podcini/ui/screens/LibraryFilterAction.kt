/*
 * Applies a filter from a picker: it clears the text, author, tags and duration fields, sends the
 * updated destination, then hides the picker.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

class LibraryFilterAction(
    private val onDestinationChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val visible: MutableState<Boolean>
) : (LibraryFilter) -> Unit {
    override fun invoke(filter: LibraryFilter) {
        // Every other field of the incoming filter, such as feedId, is kept as given.
        val next = filter.copy(query = "", author = "", tags = "", duration = 0L)
        onDestinationChange(destination.copy(filter = next))
        visible.value = false
    }
}
