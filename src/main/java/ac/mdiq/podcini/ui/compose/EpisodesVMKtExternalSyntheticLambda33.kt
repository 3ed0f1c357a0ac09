/*
 * Acts as a no-argument callback. With classId 0 it sets the Boolean state to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class EpisodesVMKtExternalSyntheticLambda33(private val state: State<*>, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (classId.toInt() == 0) {
            (state as MutableState<Boolean>).value = false
            return Unit
        } else {
            // Otherwise it casts the value to Number and tests it, so 1 yields true and -2 yields
            // false.
            return (state.value as Number).toFloat() > 0.0f
        }
    }
}
