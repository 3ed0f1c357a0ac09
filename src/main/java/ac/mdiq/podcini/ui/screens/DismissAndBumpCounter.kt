/*
 * Invoked as a no-argument action, it clears the caller's Boolean flag and then increments the
 * caller's integer counter.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class DismissAndBumpCounter(private val counter: MutableIntState, private val flag: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        flag.value = false
        counter.intValue++
    }
}
