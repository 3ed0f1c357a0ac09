/*
 * Runs a no-argument action chosen by classId. Value 0 sets a boolean MutableState to false; any
 * other value treats the slot as a text-field semantics node and requests autofill for it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill

class NetworkStorageLambda35 : Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val classId: Byte

    /**
     * Typed as Any? because the two branches read it as different types, so the object passed must
     * match the classId.
     */
    @JvmField
    val isEnabled: Any?

    constructor(isEnabled: Any?, classId: Byte) : super() {
        this.classId = classId
        this.isEnabled = isEnabled
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> (isEnabled as MutableState<Boolean>).value = false
            else -> (isEnabled as CoreTextFieldSemanticsModifierNode).requestAutofill()
        }
    }
}
