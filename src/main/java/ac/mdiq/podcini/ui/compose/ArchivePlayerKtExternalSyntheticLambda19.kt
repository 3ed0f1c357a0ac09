/*
 * Chooses its callback by classId: ids 0 and 1 set a captured Boolean state to true, 2 sets it to
 * false, and any other id requests autofill for the captured text field node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

class ArchivePlayerKtExternalSyntheticLambda19(private val first: Any?, private val classId: Byte) : (() -> Unit) {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                first as MutableState<Boolean>
                first.value = true
            }
            1.toByte() -> {
                first as MutableState<Boolean>
                first.value = true
            }
            2.toByte() -> {
                first as MutableState<Boolean>
                first.value = false
            }
            else -> {
                requestAutofill(first as CoreTextFieldSemanticsModifierNode)
            }
        }
    }
}
