/*
 * Holds one no-argument callback whose classId picks the action. With 0 it sets a string state to
 * empty. Any other value treats target as a selection manager and runs its autofill request, if
 * one is set.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState

class LyricsPanelLambda10(private val target: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> with(target as MutableState<String>) {
                value = ""
            }
            else -> with(target as TextFieldSelectionManager) { requestAutofillAction?.invoke() }
        }
    }
}
