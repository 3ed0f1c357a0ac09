/*
 * A reusable callback that sets the wrapped boolean state to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class ClearFlagAction(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
