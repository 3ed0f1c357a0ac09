/*
 * Callback that empties the captured string state each time it runs.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class ClearStringLambda(private val state: MutableState<String>) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
