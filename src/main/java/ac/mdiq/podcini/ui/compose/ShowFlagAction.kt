/*
 * Callable that sets the wrapped Boolean state to true, the same as ShowFlag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ShowFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
