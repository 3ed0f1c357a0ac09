/*
 * With classId 0 it sets a Boolean state to true and returns Unit. Any other id returns the cursor
 * anchor info computed by the CursorAnchorInfoController held in target.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.runtime.MutableState

internal class FeedsSettingsScreenLambda60(
    private val target: Any,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return (target as CursorAnchorInfoController).calculateCursorAnchorInfo()
        }
    }
}
