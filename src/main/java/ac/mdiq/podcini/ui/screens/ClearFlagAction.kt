/*
 * A reusable callback that sets the given boolean state to false whenever it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { state.value = false }
}
