/*
 * For classId 0, runs a captured zero-argument function and discards its result; for any other
 * classId, sets a captured boolean state to true. Both paths return Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName", "UNCHECKED_CAST")
class LogsScreenKtLambda46(val captured: Any?, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            else -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
        }
    }
}
