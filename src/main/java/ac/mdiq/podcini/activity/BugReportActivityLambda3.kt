/*
 * Runs one of two zero-argument actions, either finishing the captured bug report activity or
 * returning the visual text of a captured text field selection state.
 */
package ac.mdiq.podcini.activity

import android.app.Activity
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

// Shared lambda body; classId selects which captured behaviour runs.
class BugReportActivityLambda3(val captured: Any?, val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // Every id except 0 takes the text branch, so a capture of the wrong type throws
        // ClassCastException.
        return when (classId.toInt()) {
            0 -> {
                val activity: Activity = captured as BugReportActivity
                activity.finish()
                Unit
            }
            else -> (captured as TextFieldSelectionState).textFieldState.visualText
        }
    }
}
