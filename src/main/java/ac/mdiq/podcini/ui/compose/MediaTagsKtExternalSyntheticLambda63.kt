/*
 * Runs one of three actions, picked by classId. A value of 0 sets a Boolean MutableState to true,
 * 1 sets it to false, and any other value asks a CoreTextFieldSemanticsModifierNode to request
 * autofill. All branches return Unit, and target must have the type its branch casts to.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

class MediaTagsKtExternalSyntheticLambda63(val target: Any?, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (target as CoreTextFieldSemanticsModifierNode).requestAutofill()
                return Unit
            }
        }
    }
}
