/*
 * Clears the first flag and then sets the second, in that order, each time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class ToggleFlagsAction(
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { first.value = false; second.value = true }
}
