/*
 * Sets the captured boolean state to true; calling it again leaves the state true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Sets the given state to true.
 */
class LibraryBrowseControlsLambda47(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
