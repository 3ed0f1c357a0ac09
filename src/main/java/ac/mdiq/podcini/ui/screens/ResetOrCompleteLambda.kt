/*
 * classId 0 clears a text state to the empty string. Any other classId completes a
 * CompletableDeferred with Unit, which resumes any coroutine awaiting it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred

class ResetOrCompleteLambda(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = ""
                Unit
            }
            else -> {
                (captured as CompletableDeferred<Unit>).complete(Unit)
                Unit
            }
        }
    }
}
