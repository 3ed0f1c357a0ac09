/*
 * Composable row of three independent filter options: unfinished, favourites and archive
 * downloads. Each one shows and toggles its own boolean state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
fun FlowRowScope.PlaylistControlsLambda59(unfinishedState: MutableState<Boolean>, favouritesState: MutableState<Boolean>, archiveState: MutableState<Boolean>) {
    // A click flips the option's own state, so true becomes false and the next click makes it true
    // again; the other two options are not affected.
    FilterOption(stringResource(R.string.library_unfinished), unfinishedState.value) { unfinishedState.value = !unfinishedState.value }
    FilterOption(stringResource(R.string.library_favourites), favouritesState.value) { favouritesState.value = !favouritesState.value }
    FilterOption(stringResource(R.string.archive_downloads), archiveState.value) { archiveState.value = !archiveState.value }
}
