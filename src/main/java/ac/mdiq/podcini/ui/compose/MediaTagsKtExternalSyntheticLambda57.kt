/*
 * Zero-argument action, picked by classId, that acts on the captured target. It clears a state to
 * null, sets a Boolean state to true or false, or asks a text field semantics node to request
 * autofill.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

internal class MediaTagsKtExternalSyntheticLambda57(
    private val target: Any?,
    private val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any {
        val o = target
        return when (classId.toInt()) {
            0 -> { (o as MutableState<Any?>).value = null; Unit }
            1 -> { (o as MutableState<Boolean>).value = true; Unit }
            2 -> { (o as MutableState<Boolean>).value = false; Unit }
            else -> { (o as CoreTextFieldSemanticsModifierNode).requestAutofill(); Unit }
        }
    }
}
