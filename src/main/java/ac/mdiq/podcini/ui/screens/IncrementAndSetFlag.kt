/*
 * Callback object that increments a Compose int state and sets a Boolean state to true on each
 * call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class IncrementAndSetFlag(private val count : MutableIntState, private val flag : MutableState<Boolean>) : () -> Unit  {
    override fun invoke() {
        count.intValue++
        flag.value = true
    }
}
