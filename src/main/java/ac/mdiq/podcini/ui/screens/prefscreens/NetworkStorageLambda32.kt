/*
 * Runs a no-argument action chosen by classId. Value 0 clears a boolean MutableState and returns
 * Unit; any other value casts the slot to a text-field semantics node and has its manager enter
 * selection mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState

class NetworkStorageLambda32 : Function0<Any?> {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val classId: Byte

    @JvmField
    val isEnabled: Any?

    constructor(isEnabled: Any?, classId: Byte) : super() {
        this.classId = classId
        this.isEnabled = isEnabled
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (isEnabled as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                (isEnabled as CoreTextFieldSemanticsModifierNode).manager.enterSelectionMode(true)
                // This returns a Boolean, unlike the Unit from branch 0, so the result type
                // depends on classId.
                true
            }
        }
    }
}
