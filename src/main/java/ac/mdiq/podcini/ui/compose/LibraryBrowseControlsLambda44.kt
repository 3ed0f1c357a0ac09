/*
 * Fills a flow row with three filter toggles: unfinished, downloaded and favourite. Each toggle
 * shows the current flag from the filter and writes changes back through the shared string state
 * holder. Every toggle callback is remembered with the holder and the filter as keys, so a new
 * filter value produces new callbacks that capture it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryBrowseControlsLambda44(
    val filter: LibraryFilter,
    val stateHolder: MutableState<String?>,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        val label = stringResource(R.string.library_unfinished)
        val filter = filter
        val checked = filter.unfinished
        val onUnfinishedToggle = remember(stateHolder, filter) { LibraryBrowseControlsLambda68(filter, stateHolder) }
        FilterOption(label, checked, onUnfinishedToggle)
        val label2 = stringResource(R.string.archive_downloads)
        val filter2 = filter
        val checked2 = filter2.downloaded
        val onDownloadedToggle = remember(stateHolder, filter2) { LibraryBrowseControlsLambda69(filter2, stateHolder) }
        FilterOption(label2, checked2, onDownloadedToggle)
        val label3 = stringResource(R.string.library_favourites)
        val filter3 = filter
        val checked3 = filter3.favourite
        // Handler 0 selects the favourite toggle in LibraryBrowseControlsLambda70, which encodes a
        // copy of the filter with favourite flipped and writes it into the holder. Keying on
        // filter stops the toggle from flipping an outdated copy and overwriting newer choices.
        val onFavouriteToggle = remember(stateHolder, filter3) { LibraryBrowseControlsLambda70(filter3, stateHolder, 0) }
        FilterOption(label3, checked3, onFavouriteToggle)
    }
}
