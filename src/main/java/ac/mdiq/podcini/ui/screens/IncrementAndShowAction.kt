/*
 * Callback that increments a Compose int state and sets a boolean state to true, so repeated calls
 * keep counting.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class IncrementAndShowAction(
    private val counter: MutableIntState,
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        counter.intValue++
        visible.value = true
    }
}
