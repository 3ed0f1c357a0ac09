/*
 * Picks a callback by classId. Id 0 sets the captured String state to "Ratio", whatever Boolean
 * arrives. Any other id calls the captured no-argument function and returns its result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaybackKtExternalSyntheticLambda62(val captured: Any, val classId:Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0.toByte() -> {
                // The cast only checks that the argument is a Boolean; its value is never used.
                arg as Boolean
                (captured as MutableState<String>).value = "Ratio"
                return Unit
            }

            else -> {
                return (captured as Function0<Any?>).invoke()
            }
        }
    }
}
