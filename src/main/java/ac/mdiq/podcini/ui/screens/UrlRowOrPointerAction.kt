/*
 * Holds one untyped target used in two ways: the lazy-list row reads it as the URL text state, and
 * the drag-start callback reads it as a function of an offset.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class UrlRowOrPointerAction(
    private val target: Any
) {
    /** Row that opens the add-URL action. */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The generic cast is unchecked, so only the element type is trusted here.
        val seed = target as MutableState<String>
        LibraryBrowseRow(stringResource(R.string.media_add_url), onClick = remember(seed) { UnifiedLibraryScreenKtAddUrlAction(seed) })
    }

    /** Drag start: forwards the position of the change that crossed the touch slop. */
    operator fun invoke(down: PointerInputChange, slopTriggerChange: PointerInputChange, overSlop: Offset) {
        val show = target as (Offset) -> Unit
        // Reports the position of the change that crossed the slop, not of the first touch, so the
        // point is where the drag was recognised.
        show(slopTriggerChange.position)
    }
}
