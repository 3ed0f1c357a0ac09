/*
 * Sets the wrapped Boolean state to false on each call; repeated calls change nothing further.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Callback for clearing state flag to false.
 */
class ClearFlagCallback(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
