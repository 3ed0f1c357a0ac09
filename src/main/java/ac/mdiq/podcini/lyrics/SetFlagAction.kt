/*
 * A reusable callback that sets the wrapped boolean state to true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class SetFlagAction(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
