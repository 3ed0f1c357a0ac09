/*
 * Callback that sets the held expanded state back to false on each call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class SetFalseLambda(
    val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
