/*
 * Wraps a text state in a one-argument callback that stores each received string in it, replacing
 * the previous value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetTextState(private val searchTextState: MutableState<String>) : kotlin.Function1<String, Unit> {
    override fun invoke(it: String) {
        searchTextState.value = it
    }
}
