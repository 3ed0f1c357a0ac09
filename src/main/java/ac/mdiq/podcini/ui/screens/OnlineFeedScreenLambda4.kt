/*
 * For classId 0, sets the nullable boolean state to false; otherwise passes false to the wrapped
 * one-argument function.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class OnlineFeedScreenLambda4(val captured: Any?, val classId: Byte) : Function0<Unit> {
    override operator fun invoke() {
        when(classId) {
            0.toByte() -> (captured as MutableState<Boolean?>).value = false
            else -> (captured as Function1<Boolean, Any>).invoke(false)
        }
    }
}
