/*
 * Callback that hides whatever the given boolean state controls by setting it to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class ResetStateAction(private val state: MutableState<Boolean>, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
