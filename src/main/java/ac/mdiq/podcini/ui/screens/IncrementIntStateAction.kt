/*
 * Each call adds one to the given int state, and readers of the state see the new count.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

class IncrementIntStateAction(private val state: MutableIntState) : () -> Unit {
    override fun invoke() {
        state.intValue++
    }
}
