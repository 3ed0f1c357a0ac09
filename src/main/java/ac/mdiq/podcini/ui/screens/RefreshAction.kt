/*
 * Bumps the counter and then sets flag to true; the counter changes on every call, even when flag
 * is already true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class RefreshAction(
    private val state: MutableIntState,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.intValue++
        flag.value = true
    }
}
