/*
 * Action chosen by classId. Ids 0 and 1 both set a captured Boolean state to false and return
 * Unit. Any other id cuts the selection through the captured text field node's manager.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs
class MediaTagsLambda93(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            1 -> {
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                (captured as CoreTextFieldSemanticsModifierNode).manager.cut()
                // The constant true is returned after the cut, whether or not any text was
                // selected.
                true
            }
        }
    }
}
