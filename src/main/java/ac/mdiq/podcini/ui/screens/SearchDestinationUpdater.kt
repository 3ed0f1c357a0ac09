/*
 * Handles a section pick: it collapses the expanded state, copies the destination with the new
 * section, and reports the copy through onUpdate unless it equals the original destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class SearchDestinationUpdater(
    private val destination: LibraryDestination,
    private val original: LibraryDestination,
    private val onUpdate: (LibraryDestination) -> Unit,
    private val expanded: MutableState<Boolean>
) : ((String) -> Unit) {
    override fun invoke(
        section: String
    ) {
        expanded.value = false
        val updated = destination.copy(section = section)
        // If original has section "albums" and "albums" is picked while the other fields match,
        // the copy equals original and onUpdate is skipped.
        if (updated != original) onUpdate(updated)
    }
}
