/*
 * Runs one of two no-argument actions chosen by classId: hiding the Shelve dialog, or reading the
 * layoutResult of a LegacyTextFieldState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.actions

import androidx.compose.foundation.text.LegacyTextFieldState

class ShelveExternalSyntheticLambda0 : Function0<Any?> {
    // Selects which of the merged lambda bodies invoke() runs
    val classId: Byte
    val captured: Any

    constructor(target: Any, classId: Byte) {
        this.classId = classId
        captured = target
    }

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val it = captured as Shelve
                it.showShelveDialog = false
                return Unit
            }
            else -> {
                val it = captured as LegacyTextFieldState
                // Unlike the dialog branch, which returns Unit, this branch hands the current
                // layoutResult back as the result of invoke.
                return it.layoutResult
            }
        }
    }
}
