/*
 * Click action that increments the shared counter and then sets the flag to true; a counter at 2
 * becomes 3.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class BumpAndShow(
    private val counter: MutableIntState,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        counter.intValue++
        flag.value = true
    }
}
