/*
 * Switches the shared mode state to "search" when invoked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class EnterSearchMode(private val state: MutableState<String>) : () -> Unit {
    override fun invoke() {
        state.value = "search"
    }
}
