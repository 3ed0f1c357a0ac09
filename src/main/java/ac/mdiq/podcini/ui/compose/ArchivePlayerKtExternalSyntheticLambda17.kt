/*
 * Chooses its action by classId: 0 sets a captured Boolean state to true and returns Unit, while
 * any other id calls copy(true) on the text field node's manager and then returns true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class ArchivePlayerKtExternalSyntheticLambda17(private val first: Any?, private val classId: Byte) : (() -> Any?) {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                first as MutableState<Boolean>
                first.value = true
                return Unit
            }
            else -> {
                first as CoreTextFieldSemanticsModifierNode
                first.manager.copy(true)
                return true
            }
        }
    }
}
