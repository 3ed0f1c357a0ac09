/*
 * Selects by classId: zero sets a captured Boolean state to true, and other ids call the captured
 * function.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda85(private val captured: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Boolean>
                state.value = true
                return Unit
            }
        }
        @Suppress("UNCHECKED_CAST")
        val invokeSuper = captured as (() -> Unit)
        invokeSuper()
        // This fallback branch reports true after the call, while id zero returns Unit.
        return true
    }
}
