/*
 * Renders one tag row per index and hands TagBrowseRow the tag, its child-tag count and the
 * current filter with its search text cleared.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class TagBrowseItem(
    private val items: List<String>,
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val childTagCounts: State<Map<String, Int>>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val tag = items[index]
        // Counts are looked up by libraryKey(tag), not by the raw tag, and a tag missing from the
        // map shows 0.
        val count = childTagCounts.value[libraryKey(tag)] ?: 0
        val baseFilter = destination.filter.copy(text = "")
        // The last argument records whether non-blank search text was set before it was cleared.
        TagBrowseRow(tag, count, visit, baseFilter, destination.filter.text.isNotBlank())
    }
}
