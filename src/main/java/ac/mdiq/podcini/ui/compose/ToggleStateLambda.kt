/*
 * Zero-argument callback chosen by classId. Id 0 inverts the Boolean held in state and returns
 * Unit. Any other id returns the value of state as LayoutCoordinates.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class ToggleStateLambda(private val state: MutableState<*>, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val flag = state as MutableState<Boolean>
                flag.value = !flag.value
                Unit
            }
            else -> {
                val value = state.value as LayoutCoordinates?
                if (value == null) {
                    throwIllegalStateExceptionForNullCheck("Required value was null.")
                }
                value
            }
        }
    }
}
