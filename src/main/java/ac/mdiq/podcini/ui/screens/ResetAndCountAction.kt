/*
 * Clears the flag and increments the counter, so each call raises it by one, for example from 3 to
 * 4.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class ResetAndCountAction(
    private val counter: MutableIntState,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { flag.value = false; counter.intValue++ }
}
