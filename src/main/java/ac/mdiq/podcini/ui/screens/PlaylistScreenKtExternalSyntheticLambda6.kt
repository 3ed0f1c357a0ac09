/*
 * Holds two small helpers: one sets a flag to false, and the other runs an action and always
 * returns true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private fun clearState(state: MutableState<Boolean>): Unit {
    state.value = false
}

private fun runAndConsume(action: () -> Unit): Boolean {
    action()
    return true
}
