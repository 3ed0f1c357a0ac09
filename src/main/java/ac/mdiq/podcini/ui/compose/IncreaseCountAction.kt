/*
 * Each call raises the given integer state by twenty.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

private class IncreaseCountAction(private val state: MutableIntState): () -> Unit {
    override fun invoke() { state.intValue += 20 }
}
