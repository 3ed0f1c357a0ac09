/*
 * Callable that sets the wrapped Boolean state to true when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ShowFlag(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
