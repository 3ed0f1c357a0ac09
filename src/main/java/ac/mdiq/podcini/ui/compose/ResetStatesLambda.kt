/*
 * A callback that clears the first shared state to null and sets the second to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ResetStatesLambda(private val state: MutableState<Any?>, private val state1: MutableState<Any?>): () -> Unit  {
    override fun invoke() {
        state.value = null
        state1.value = true
    }
}
