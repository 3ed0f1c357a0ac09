/*
 * Shows the media type filter as a single choice among six fixed kind keys, each paired with its
 * label from libraryKindName. The current choice is filter.kind. The selection callback is
 * remembered on state and filter, so it is rebuilt whenever a new snapshot arrives.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class LibraryMediaTypeContent(
    private val filter: LibraryFilter,
    private val state: MutableState<LibraryFilter?>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        FilterSingleChoice(
            options = listOf("all", "podcast", "music", "audiobook", "video", "audio").map { it to libraryKindName(it) },
            selectedValue = filter.kind,
            onSelected = remember(state, filter) { LibraryMediaTypeSelected(filter, state) },
        )
    }
}
