/*
 * Runs one of two one-argument actions on a captured value: classId 0 sets a semantics content
 * description from a captured string, and any other classId sets a captured boolean state from a
 * string mode argument.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName", "UNCHECKED_CAST")
class LogsScreenKtLambda19(val captured: Any?, val classId: Byte) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val desc = captured as String
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = desc
                return Unit
            }
            else -> {
                val state = captured as MutableState<Boolean>
                val mode = arg as String
                // Only the exact string "temporary" yields true; any other string sets false, and
                // a non-String argument fails the cast.
                state.value = mode == "temporary"
                return Unit
            }
        }
    }
}
