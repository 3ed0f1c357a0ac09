/*
 * One zero-argument callable whose behaviour is picked by classId: it either flags the shared
 * state true or reads the state back as layout coordinates.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class MediaTagsLambda102(val state: MutableState<Any?>, val classId: Byte) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                state.value = true
                return Unit
            }
            else -> {
                // Throws IllegalStateException when no coordinates are stored yet.
                return checkNotNull(state.value as LayoutCoordinates?) { "Required value was null." }
            }
        }
    }
}
