/*
 * One Function0 class serves two callbacks: the byte tag picks the branch, and the stored target
 * is cast to a view or a boolean state.
 */
package androidx.compose.ui.platform

import androidx.compose.runtime.MutableState

// classId 0 reads the view's attached state; any other id marks the given state as true.
class AndroidComposeViewLambda(
    private val target: Any, private val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> (target as AndroidComposeView).isAttached
            else -> {
                (target as MutableState<Boolean>).value = true
                // The assignment branch returns Unit, so both branches fit the Any? result.
                Unit
            }
        }
    }

}
