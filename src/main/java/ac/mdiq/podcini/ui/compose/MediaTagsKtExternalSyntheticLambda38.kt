/*
 * Chooses a body by classId. Selector 0 adds one to an int state, selector 1 sets a boolean state
 * to false, and any other selector returns the cursor anchor info that the controller calculates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Several lambda bodies merged into one class; classId selects the body to run.
class MediaTagsKtExternalSyntheticLambda38 (private val value: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val mutable = value as MutableIntState
                // The read and the write are separate steps, so 3 becomes 4. At Int.MAX_VALUE the
                // sum wraps to Int.MIN_VALUE.
                mutable.intValue = mutable.intValue + 1
                return Unit
            }
            1 -> {
                (value as MutableState<Boolean>).value = false
                return Unit
            }
            else -> return (value as CursorAnchorInfoController).calculateCursorAnchorInfo()
        }
    }
}
