/*
 * Renders three filter options for unfinished, favourite and downloaded items, each given its
 * boolean state's current value and a callback that flips that state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Flow row content with three toggleable filter options.
class PlaylistControlsKtExternalSyntheticLambda65(
    @JvmField val unfinishedState: MutableState<Boolean>,
    @JvmField val favouritesState: MutableState<Boolean>,
    @JvmField val downloadedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Labels come from string resources and so follow the device locale; the flow row may wrap
        // the options onto more lines when space runs short.
        FilterOption(stringResource(R.string.library_unfinished), unfinishedState.value) {
            unfinishedState.value = !unfinishedState.value
        }
        FilterOption(stringResource(R.string.library_favourites), favouritesState.value) {
            favouritesState.value = !favouritesState.value
        }
        FilterOption(stringResource(R.string.archive_downloads), downloadedState.value) {
            downloadedState.value = !downloadedState.value
        }
    }
}
