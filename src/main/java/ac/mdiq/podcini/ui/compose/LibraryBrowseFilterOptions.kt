/*
 * Draws three filter chips in a flow row for unfinished, downloaded and favourite items. Each chip
 * shows one flag of the held filter as selected. Its click handler writes the filter, with that
 * flag flipped and re-encoded, into the shared encoded state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class LibraryBrowseFilterOptions(
    private val filter: LibraryFilter,
    private val encodedState: MutableState<String>,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(p1: FlowRowScope) {
        FilterOption(
            label = stringResource(R.string.library_unfinished),
            selected = filter.unfinished,
            onClick = remember(encodedState, filter) { LibraryBrowseUnfinishedToggle(filter, encodedState) },
        )
        FilterOption(
            label = stringResource(R.string.archive_downloads),
            selected = filter.downloaded,
            onClick = remember(encodedState, filter) { LibraryBrowseDownloadedToggle(filter, encodedState) },
        )
        FilterOption(
            label = stringResource(R.string.library_favourites),
            selected = filter.favourite,
            onClick = remember(encodedState, filter) { LibraryBrowseFavouriteToggle(filter, encodedState) },
        )
    }
}
