/*
 * Runs one of two no-argument bodies on the held value. Branch 0 sets a Boolean state to false.
 * Any other classId invokes the held value as a Function0.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs on the captured value
class PlaybackKtExternalSyntheticLambda54(@JvmField val captured: Any?, classId: Byte) : () -> Unit {
    @JvmField val classId: Byte = classId

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            // A captured value of the wrong type throws ClassCastException here.
            0 -> (captured as MutableState<Boolean>).value = false
            else -> (captured as Function0<*>).invoke()
        }
    }
}
