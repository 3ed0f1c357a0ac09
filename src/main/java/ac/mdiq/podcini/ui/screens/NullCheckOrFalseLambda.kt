/*
 * Kind 0 sets the state's flag to false; any other kind returns the state as LayoutCoordinates,
 * throwing IllegalStateException while they are still null.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class NullCheckOrFalseLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0.toByte() -> { state.value = false; Unit }
        else -> {
            val coordinates = state.value as LayoutCoordinates?
            checkNotNull(coordinates)
            coordinates
        }
    }
}
