/*
 * Renders three filter options inside a flow row, each showing and flipping one of the three
 * Boolean states passed in.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class FilterOptionsContent(private val showUnplayed: MutableState<Boolean>, private val showFav: MutableState<Boolean>, private val showArchive: MutableState<Boolean>): @Composable (FlowRowScope.()->Unit) {
    @Composable
    override fun invoke(p1: FlowRowScope) {
        // The states are read during composition, so flipping one recomposes this content and
        // updates its option.
        FilterOption(stringResource(R.string.library_unfinished), showUnplayed.value) { showUnplayed.value = !showUnplayed.value }
        FilterOption(stringResource(R.string.library_favourites), showFav.value) { showFav.value = !showFav.value }
        FilterOption(stringResource(R.string.archive_downloads), showArchive.value) { showArchive.value = !showArchive.value }
    }
}
