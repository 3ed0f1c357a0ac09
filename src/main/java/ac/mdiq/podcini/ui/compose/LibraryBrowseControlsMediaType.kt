/*
 * Offers a single choice among six media kinds, each paired with its display name from
 * libraryKindName, and marks the filter's current kind as selected.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class LibraryBrowseControlsMediaType(private val filter: LibraryFilter, private val filterState: MutableState<String>) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // KindChangeHandler is remembered per filterState and filter pair, so it is rebuilt when
        // the filter changes and does not write from an older copy.
        FilterSingleChoice(
            options = listOf("all", "podcast", "music", "audiobook", "video", "audio").map { it to libraryKindName(it) },
            selectedId = filter.kind,
            onChange = remember(filterState, filter) { KindChangeHandler(filter, filterState) }
        )
    }
}
