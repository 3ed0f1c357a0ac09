/*
 * Sets the state to false on every call, because both branches of the classId switch do the same
 * thing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlin.Unit

class ResetFlagAction(private val state: MutableState<Boolean>, private val classId: Byte) : ()-> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> state.value = false
            else -> state.value = false
        }
    }
}
