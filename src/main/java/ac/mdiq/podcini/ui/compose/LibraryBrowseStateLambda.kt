/*
 * Wraps one shared state holder in a no-argument function whose behavior is picked by a kind byte.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Kind 0 clears a boolean state; any other kind returns the non-null layout coordinates held in the state. */
internal class LibraryBrowseStateLambda(
    private val state: MutableState<Any?>,
    private val kind: Byte,
) : Function0<Any?> {
    /**
     * A null value throws IllegalStateException, and a value that is not LayoutCoordinates fails
     * the cast instead.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            state.value = false
            Unit
        }
        else -> (state.value as LayoutCoordinates?) ?: error("Required value was null.")
    }
}
