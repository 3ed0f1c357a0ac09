/*
 * Clears a flag: id 0 writes false into a MutableState, and any other id passes false to a Boolean
 * callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetFalseOrInvoke(private val target: Any, private val id: Byte) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0.toByte() -> (target as MutableState<Boolean>).value = false
            else -> (target as (Boolean) -> Unit).invoke(false)
        }
    }
}
