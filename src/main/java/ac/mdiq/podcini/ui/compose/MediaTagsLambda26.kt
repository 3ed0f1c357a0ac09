/*
 * Function object over a shared state: kind 0 sets it to true, kind 1 sets it to false, and other
 * kinds return its LayoutCoordinates, throwing when it is null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class MediaTagsLambda26(
    private val state: MutableState<Any?>,
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> {
            state.value = true
            Unit
        }
        1 -> {
            state.value = false
            Unit
        }
        else -> checkNotNull(state.value as LayoutCoordinates?)
    }
}
