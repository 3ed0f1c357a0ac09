/*
 * Renders one tag row of a lazy list. It looks up the tag's child count, builds the destination
 * that opening the tag leads to, and passes both to TagBrowseRow along with whether a search text
 * is active.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LibraryBrowser12x6Items4(val items: List<String>, val destination: LibraryDestination, val childTagCounts: Map<String, Int>, val visit: (LibraryDestination) -> Unit, val editFolder: (String, String) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val tag = items[index]
        // Counts are keyed by libraryKey of the tag, so a tag missing from the map shows 0.
        val tagCount = childTagCounts[libraryKey(tag)] ?: 0
        // The current filter is the base for the tag's destination; its text is cleared below so
        // that entering a tag drops the current search.
        val filterText = destination.filter
        // Descendants are only kept while browsing inside a tag
        val toTagDestination = filterText.copy(text = "", descendants = if (destination.tag.isNotBlank()) filterText.descendants else false)
        val hasFilterText = filterText.text.isNotBlank()
        TagBrowseRow(destination, tag, tagCount, visit, editFolder, toTagDestination, hasFilterText)
    }
}
