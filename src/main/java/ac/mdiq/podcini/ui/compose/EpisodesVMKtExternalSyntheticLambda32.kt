/*
 * Acts as a no-argument callback. With classId 0 it clears a Boolean state and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class EpisodesVMKtExternalSyntheticLambda32(private val state: State<*>, private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        if (classId.toInt() == 0) {
            (state as MutableState<Boolean>).value = false
            return Unit
        } else {
            // Any Number is accepted: 0.3 gives true, while 0 or a negative value gives false.
            return (state.value as Number).toFloat() > 0.0f
        }
    }
}
