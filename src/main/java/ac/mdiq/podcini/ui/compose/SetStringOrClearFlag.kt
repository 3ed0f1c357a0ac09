/*
 * Packs two single-argument callbacks into one class, chosen by classId; a mismatched captured
 * value or argument throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

// Two callbacks sharing one class; classId selects the body.
class SetStringOrClearFlag(private val captured: Any?, private val classId: Byte) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (classId) {
            // Id 0 writes the argument string into the captured state.
            0.toByte() -> {
                val state = captured as MutableState<String>

                state.value = (p1 as String)
            }
            else -> {
                val anyDragging = captured as kotlin.jvm.internal.Ref.BooleanRef

                p1 as androidx.compose.foundation.text.selection.SelectableInfo
                // The flag is cleared only when the selectable's text is non-empty; empty text
                // leaves it unchanged.
                if (p1.textLayoutResult.layoutInput.text.text.toString().isNotEmpty()) anyDragging.element = false
            }
        }
    }
}
