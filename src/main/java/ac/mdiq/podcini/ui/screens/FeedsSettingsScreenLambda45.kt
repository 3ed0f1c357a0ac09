/*
 * Zero-argument callback over one shared state: classId 0 resets it to false, and any other value
 * reads it as LayoutCoordinates and returns them, refusing to return a null value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class FeedsSettingsScreenLambda45(val `$state`: MutableState<Any?>, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                `$state`.value = false
                return Unit
            }
            else -> {
                val value = `$state`.value as LayoutCoordinates?
                if (value == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.")
                }
                return value
            }
        }
    }
}
