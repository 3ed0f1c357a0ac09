/*
 * Two zero-argument callbacks chosen by classId: id 0 sets a Boolean state to false and returns
 * Unit; any other id puts the text field's manager into selection mode and returns true.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class NetworkStorageLambda2(private val target: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (target as CoreTextFieldSemanticsModifierNode).manager.enterSelectionMode(true)
                return true
            }
        }
    }
}
