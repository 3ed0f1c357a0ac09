/*
 * Adds one to the wrapped integer state each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

internal class IncrementIntStateLambda(private val state: MutableIntState): () -> Unit {
    override fun invoke() {
        state.intValue++
    }
}
