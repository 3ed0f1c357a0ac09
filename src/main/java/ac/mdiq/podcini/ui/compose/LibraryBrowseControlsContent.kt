/*
 * Thin composable wrappers for the library browse controls: one passes the crumb path, the choice
 * labels and the index callback straight to LibraryChoiceList, the other wraps content in a Box.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

@Composable
internal fun LibraryBrowseControlsContent(
        crumbs: ArrayList<String>,
        choices: List<String>,
        applyIndex: (Int) -> Unit,
) {
    LibraryChoiceList(crumbs, choices, applyIndex)
}

/* Box around the content that keeps its latest layout coordinates in the given state. */
@Composable
internal fun LibraryBrowseControlsBox(
        modifier: Modifier,
        state: MutableState<LayoutCoordinates?>,
        content: @Composable () -> Unit,
) {
    // Every layout pass overwrites the caller-owned state with fresh coordinates, and
    // propagateMinConstraints forces the content to at least the modifier's minimum size.
    Box(
        modifier.onGloballyPositioned { state.value = it },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        content()
    }
}
