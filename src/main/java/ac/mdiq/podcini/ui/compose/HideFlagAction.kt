/*
 * Callable that sets the wrapped Boolean state to false, the same as HideFlag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class HideFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
