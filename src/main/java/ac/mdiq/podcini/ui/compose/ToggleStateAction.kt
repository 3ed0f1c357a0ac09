/*
 * Flips the held Boolean state on each call, so true becomes false and back.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ToggleStateAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
