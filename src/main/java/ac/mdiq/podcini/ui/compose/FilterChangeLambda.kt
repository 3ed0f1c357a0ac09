/*
 * Encodes an edited library filter into the filter text state while keeping the tag selection
 * fixed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

class FilterChangeLambda(val captured: LibraryFilter, val filterState: MutableState<String>): (LibraryFilter) -> Unit {
    override fun invoke(p1: LibraryFilter) {
        // Tags, all-tags, excluded tags and descendants are taken from the captured filter, so
        // only the incoming filter's other criteria take effect.
        filterState.value = p1.copy(tags = captured.tags, allTags = captured.allTags, excludedTags = captured.excludedTags, descendants = captured.descendants).encode()
    }
}
