/*
 * Runs a zero-argument callback chosen by classId: id 0 sets a captured boolean state to true, id
 * 1 sets it to false, and any other id makes a captured text field semantics node request
 * autofill.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

/**
 * captured is cast only inside invoke, so pairing each classId with the right object type is left
 * to the caller.
 */
internal class ArchivePlayerLambda18 internal constructor(captured: Any, classId: Byte) : () -> Any? {
    private val captured: Any
    private val classId: Byte

    init {
        this.captured = captured
        this.classId = classId
    }

    /**
     * Every branch returns Unit, so callers get no result to use.
     */
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean?>).value = true
                return Unit
            }
            1 -> {
                (captured as MutableState<Boolean?>).value = false
                return Unit
            }
            else -> {
                (captured as CoreTextFieldSemanticsModifierNode).requestAutofill()
                return Unit
            }
        }
    }
}
