/*
 * Closes the overflow menu, then selects the reset dialog by storing "reset" in dialogKindState.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsPanelLambda65(private val expandedState: MutableState<Boolean>, private val dialogKindState: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
        dialogKindState.value = "reset"
    }
}
