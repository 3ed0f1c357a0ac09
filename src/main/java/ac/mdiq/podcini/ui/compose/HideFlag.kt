/*
 * Callable that sets the wrapped Boolean state to false when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class HideFlag(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
