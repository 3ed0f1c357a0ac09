/*
 * Renders a column tag picker for tags to exclude, showing filter.excludedTags as the selection
 * among allTags and sending edits through a handler built from onChange and the filter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryExcludedTagsContent(
    private val filter: LibraryFilter,
    private val allTags: ArrayList<String>,
    private val onChange: (LibraryFilter) -> Unit
    ) {
    @Composable
    operator fun ColumnScope.invoke() {
        val excludedTags = filter.excludedTags
        // Remembered per onChange and filter pair, so the picker gets a new handler only after
        // either one changes.
        val onExcludedChange = remember(onChange, filter) {
            ExcludedTagChangeHandler(onChange, filter)
        }
        FilterTagPicker(allTags = allTags, selectedTags = excludedTags, onTagChange = onExcludedChange)
    }
}
