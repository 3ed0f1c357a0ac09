/*
 * A callback that resets a shared state, with the reset value chosen by a byte tag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class StateResetLambda(private val state: MutableState<Any?>, private val id: Byte): () -> Unit  {
    override fun invoke() {
        // Tag 0 clears the state to an empty string, and any other tag sets it to false; for
        // example, id 1 gives false.
        when (id.toInt()) {
            0 -> state.value = ""
            else -> state.value = false
        }
    }
}
