/*
 * Acts on a captured MutableState, chosen by classId. With 0 it writes false into the state.
 * Otherwise it reads the state as LayoutCoordinates and returns them, failing when none are
 * stored.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda39(private val state: MutableState<*>, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // A null value raises IllegalStateException with "Required value was null.", so
                // this may only run after coordinates have been stored in the state.
                val value = state.value as LayoutCoordinates?
                if (value == null) throwIllegalStateExceptionForNullCheck("Required value was null.")
                return value
            }
        }
    }
}
