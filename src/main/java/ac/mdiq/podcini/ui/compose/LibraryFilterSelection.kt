/*
 * Handles a picked library filter by storing its encoded text form in the filter text state, then
 * setting the open flag false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

class LibraryFilterSelection(
    private val filterText: androidx.compose.runtime.MutableState<String>,
    private val filterOpen: androidx.compose.runtime.MutableState<Boolean>,
) : (LibraryFilter) -> Unit {
    override fun invoke(selected: LibraryFilter) {
        filterText.value = selected.encode()
        filterOpen.value = false
    }
}
