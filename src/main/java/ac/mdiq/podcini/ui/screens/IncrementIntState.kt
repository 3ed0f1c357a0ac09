/*
 * Increments the wrapped Compose int state by one every time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

class IncrementIntState(private val state: MutableIntState) : () -> Unit {
    override fun invoke() {
        state.intValue++
    }
}
