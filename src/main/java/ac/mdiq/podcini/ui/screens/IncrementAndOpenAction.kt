/*
 * Opens the shared flag and bumps the counter by one first. For example, a counter at 2 becomes 3.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class IncrementAndOpenAction(val counter: MutableIntState, val state: MutableState<Boolean>) : Function0<Any?> {
    public override fun invoke(): Any? {
        counter.intValue = counter.intValue + 1
        state.value = true
        return Unit
    }
}
