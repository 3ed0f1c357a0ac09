/*
 * Composable flow-row content showing three filter options, for unfinished items, favourites and
 * archived downloads, each shown as on or off from its own boolean state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class PlaylistControlsLambda65(
    private val unfinished: MutableState<Boolean>,
    private val favourites: MutableState<Boolean>,
    private val archiveDownloads: MutableState<Boolean>
) : @Composable FlowRowScope.() -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        FilterOption(
            stringResource(R.string.library_unfinished),
            unfinished.value
        ) { unfinished.value = !unfinished.value }
        FilterOption(
            stringResource(R.string.library_favourites),
            favourites.value
        ) { favourites.value = !favourites.value }
        FilterOption(
            stringResource(R.string.archive_downloads),
            archiveDownloads.value
        ) { archiveDownloads.value = !archiveDownloads.value }
    }
}
