/*
 * Wraps one of three no-argument actions as a Function0, casting lambdaArg by classId at call
 * time, so a mismatched pair fails with ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton

import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// classId selects the action: 0 clicks the button, 1 sets the state, any other id reads the duration scale
class EpisodeScreenActionLambda(private val lambdaArg: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            // Side-effect branches return Unit so every branch yields a value for the Any? result.
            0.toByte() -> { (lambdaArg as ActionButton).onClick(false); return Unit }
            1.toByte() -> { (lambdaArg as MutableState<Boolean>).value = true; return Unit }
            else ->{ return (lambdaArg as CoroutineScope).coroutineContext.durationScale }
        }
    }
}
