/*
 * Callback that writes each received string into the captured state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class SetStringLambda(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
