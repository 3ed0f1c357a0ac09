/*
 * Renders one tag row of a lazy list by index, handing TagBrowseRow the child-tag count and a
 * filter derived from the current destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TagBrowseRowItem(
    private val items: List<String>,
    private val destination: LibraryDestination,
    private val childTagCounts: Map<String, Int>,
    private val visit: (LibraryDestination) -> Unit,
    private val editFolder: (String, Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val tag = items[index]
        // Counts are keyed by libraryKey(tag), not the raw tag; a tag absent from the map shows
        // zero children.
        val childCount = childTagCounts[libraryKey(tag)] ?: 0
        // Search text is cleared for the row; descendants carries over only under a non-blank tag,
        // so a blank-tag destination always passes false.
        val inheritedFilter =
            destination.filter.copy(text = "", descendants = if (destination.tag.isNotBlank()) destination.filter.descendants else false)
        val hasSearchText = destination.filter.text.isNotBlank()
        TagBrowseRow(destination, tag, childCount, visit, editFolder, inheritedFilter, hasSearchText)
    }
}
