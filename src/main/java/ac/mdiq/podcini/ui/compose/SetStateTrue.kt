/*
 * Callable adapter that sets a boolean Compose state to true when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetStateTrue(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
