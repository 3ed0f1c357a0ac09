/*
 * Runs one of two actions chosen by classId, reading the single captured value as the type that id
 * expects.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda69(private val captured: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Boolean>
                state.value = true
                return
            }
        }
        // Any nonzero id treats captured as a no-argument function and calls it, so a value of
        // another type throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val invokeSuper = captured as (() -> Unit)
        invokeSuper()
    }
}
