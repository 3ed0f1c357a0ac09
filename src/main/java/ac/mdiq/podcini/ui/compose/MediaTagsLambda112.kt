/*
 * Function object whose kind byte picks the action on the shared state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class MediaTagsLambda112(
    private val state: MutableState<Any?>,
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> {
            // Throws if the state holds null or a non-Boolean.
            state.value = !(state.value as Boolean)
            Unit
        }
        else -> checkNotNull(state.value as LayoutCoordinates?)
    }
}
