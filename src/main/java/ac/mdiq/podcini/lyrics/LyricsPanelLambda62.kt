/*
 * Switches the shared mode state to "search" when invoked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelLambda62(private val state: MutableState<String>) : () -> Unit {
    override fun invoke() {
        state.value = "search"
    }
}
