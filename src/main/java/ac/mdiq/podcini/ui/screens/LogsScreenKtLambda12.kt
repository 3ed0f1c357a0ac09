/*
 * Holds one captured Compose state and, depending on classId, clears it to an empty string, resets
 * it to false, or returns its current value as an Offset; the first two paths return Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName", "UNCHECKED_CAST")
class LogsScreenKtLambda12(val state: State<*>, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (state as MutableState<String>).value = ""
                return Unit
            }
            1 -> {
                (state as MutableState<Boolean>).value = false
                return Unit
            }
            else -> return state.value as Offset
        }
    }
}
