/*
 * By id byte, either toggles a captured Boolean state or reads a numeric provider and clamps the
 * result to a float from 0 to 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda8(private val target: Any, private val id: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0.toByte() -> {
                val localState = target as MutableState<Boolean>
                localState.value = !localState.value
                return Unit
            }
            else -> {
                // For example, -0.3 becomes 0, 1.7 becomes 1, and 0.4 is returned unchanged.
                return ((target as Function0<Number>)().toFloat().let { if (it < 0f) 0.0f else it }.let { if (it > 1.0f) 1.0f else it })
            }
        }
    }
}
