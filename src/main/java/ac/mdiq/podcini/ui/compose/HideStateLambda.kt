/*
 * Two callbacks with the same body, each writing false into its captured shared state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class HideStateLambda(private val state: MutableState<Any?>): () -> Unit  {
    override fun invoke() {
        state.value = false
    }
}

class HideStateLambda2(private val state: MutableState<Any?>): () -> Unit  {
    override fun invoke() {
        state.value = false
    }
}
