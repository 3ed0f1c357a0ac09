/*
 * Renders one tag of a lazy list as a browse row with its child-tag count.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class LibraryBrowser9x30TagRow(
    private val items: List<Any?>,
    private val visit: (Any?) -> Any?,
    private val destination: LibraryDestination,
    private val childTagCounts: State<Map<String, Int>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val tag = items[index] as String
        // Counts are looked up under libraryKey(tag), and a missing entry counts as 0. The filter
        // is passed with its text cleared, and the last argument is true only when the original
        // filter text is not blank.
        TagBrowseRow(tag, childTagCounts.value[libraryKey(tag)] ?: 0, visit, destination.filter.copy(text = ""), destination.filter.text.isNotBlank())
    }
}
