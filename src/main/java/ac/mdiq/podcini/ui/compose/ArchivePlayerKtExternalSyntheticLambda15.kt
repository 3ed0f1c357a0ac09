/*
 * Runs a no-argument callback chosen by classId: 0 clears a captured Boolean state, and any other
 * id requests autofill for the captured CoreTextFieldSemanticsModifierNode through
 * requestAutofill.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

class ArchivePlayerKtExternalSyntheticLambda15(private val first: Any?, private val classId: Byte) : (() -> Unit) {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                first as MutableState<Boolean>
                first.value = false
            }
            else -> {
                requestAutofill(first as CoreTextFieldSemanticsModifierNode)
            }
        }
    }
}
