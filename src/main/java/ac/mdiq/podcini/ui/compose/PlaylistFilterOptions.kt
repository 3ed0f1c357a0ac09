/*
 * Renders three toggle chips in a FlowRow, one each for unfinished, favourite and
 * archived-download filtering. Each chip reads its caller-owned MutableState to show selection and
 * flips that same state on click. The caller therefore sees the change through its own state and
 * recomposes.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class PlaylistFilterOptions(
        private val unfinished: MutableState<Boolean>,
        private val favourites: MutableState<Boolean>,
        private val archived: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // The label comes from string resources, so the text follows the device locale; the scope
        // parameter is not used here.
        FilterOption(
                label = stringResource(R.string.library_unfinished),
                selected = unfinished.value,
                onClick = remember(unfinished) { { unfinished.value = !unfinished.value } }
        )
        FilterOption(
                label = stringResource(R.string.library_favourites),
                selected = favourites.value,
                onClick = remember(favourites) { { favourites.value = !favourites.value } }
        )
        FilterOption(
                label = stringResource(R.string.archive_downloads),
                selected = archived.value,
                onClick = remember(archived) { { archived.value = !archived.value } }
        )
    }
}
