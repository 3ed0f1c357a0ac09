/*
 * With classId 0 it adds 20 to a MutableIntState, so 40 becomes 60. With 1 it sets a Boolean
 * MutableState to true. Any other value calls requestAutofill on a
 * CoreTextFieldSemanticsModifierNode. Each branch returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

class MediaTagsKtExternalSyntheticLambda5(val target: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableIntState
                state.intValue = state.intValue + 20
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                (target as CoreTextFieldSemanticsModifierNode).requestAutofill()
                return Unit
            }
        }
    }
}
