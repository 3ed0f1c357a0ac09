/*
 * Click handler that increments a shared counter and then sets a flag to true, in that order.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class CounterAndFlagAction(
    private val counter: MutableIntState,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        counter.intValue++
        flag.value = true
    }
}
