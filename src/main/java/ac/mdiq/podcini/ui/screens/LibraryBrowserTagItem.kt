/*
 * Renders one tag as a TagBrowseRow, taking its episode count from the shared childTagCounts state
 * under the tag's libraryKey. Reading that state here recomposes the row when the counts change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private class LibraryBrowserTagItem(private val items: List<*>, private val visit: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val childTagCounts: State<Map<String, Int>>) {
    @Composable
    operator fun invoke(index: Int) {
        val tag = items[index] as String
        // A tag missing from the map shows 0 episodes. The parent filter is a copy of the
        // destination filter made with an empty argument. The subtree is included only when the
        // current filter text is not blank.
        TagBrowseRow(
            tag = tag,
            episodeCount = childTagCounts.value[libraryKey(tag)] ?: 0,
            visit = visit,
            parentFilter = destination.filter.copy(""),
            includeSubtree = !destination.filter.text.isBlank(),
        )
    }
}
