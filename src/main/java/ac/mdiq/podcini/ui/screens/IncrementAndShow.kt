/*
 * Each call adds one to a shared counter and then sets a shared flag to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class IncrementAndShow(
    private val counter: MutableIntState,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        counter.intValue++
        state.value = true
    }
}
