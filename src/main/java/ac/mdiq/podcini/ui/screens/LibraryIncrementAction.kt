/*
 * Increments the counter and then raises the flag, so both change on every call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class LibraryIncrementAction(
    private val state: MutableIntState,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.intValue++
        flag.value = true
    }
}
