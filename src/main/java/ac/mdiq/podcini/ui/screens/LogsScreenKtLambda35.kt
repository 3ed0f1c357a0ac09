/*
 * Depending on classId, sets a captured boolean state to true, toggles it, or reports whether a
 * SelectionManager is not both showing its toolbar and in touch mode.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName", "UNCHECKED_CAST")
class LogsScreenKtLambda35(val captured: Any?, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                val state = captured as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
            else -> {
                val manager = captured as SelectionManager
                // Returns false only when the toolbar is shown in touch mode; every other
                // combination returns true.
                return if (manager.showToolbar && manager.isInTouchMode) false else true
            }
        }
    }
}
