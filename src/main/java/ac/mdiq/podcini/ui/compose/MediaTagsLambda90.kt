/*
 * No-argument action chosen by classId. Id 0 clears a captured Boolean state to false. Any other
 * id asks a captured core text field semantics node to request autofill.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

// classId selects which of the merged lambda bodies runs
class MediaTagsLambda90(private val captured: Any?, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (captured as MutableState<Boolean>).value = false
            else -> (captured as CoreTextFieldSemanticsModifierNode).requestAutofill()
        }
    }
}
