/*
 * Reads or sets one MutableState through a no-argument function, and classId picks the branch: 0
 * stores true and returns Unit, and any other value returns the state's content as
 * LayoutCoordinates.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.`DelayKt$$ExternalSyntheticBUOutline0`

class MediaTagsKtExternalSyntheticLambda104(
    val state: MutableState<Any?>,
    val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                state.value = true
                return Unit
            }

            else -> {
                // The nullable cast lets a state that still holds null reach the null check below,
                // while a non-null value of another type fails here with ClassCastException.
                var value = state.value as LayoutCoordinates?
                if (value == null) {
                    throwIllegalStateExceptionForNullCheck("Required value was null.")
                    `DelayKt$$ExternalSyntheticBUOutline0`.m()
                    value = null
                }
                return value
            }
        }
    }
}
