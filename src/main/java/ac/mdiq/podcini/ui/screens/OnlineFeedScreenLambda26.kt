/*
 * For classId 0, flips the boolean state held in f0. Otherwise f0 is treated as a ripple node:
 * LocalRippleConfiguration is read from it, and RippleDefaults.RippleAlpha is returned whatever
 * that configuration holds.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.DelegatingThemeAwareRippleNode
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.currentValueOf

class OnlineFeedScreenLambda26(val f0: Any?, val classId: Byte) : Function0<Any?> {
    override operator fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                val state = f0 as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
            else -> {
                (f0 as DelegatingThemeAwareRippleNode).currentValueOf(LocalRippleConfiguration)
                return RippleDefaults.RippleAlpha
            }
        }
    }
}
