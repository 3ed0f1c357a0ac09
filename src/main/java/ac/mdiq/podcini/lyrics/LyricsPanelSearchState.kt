/*
 * Callback that sets the given state to the literal "search".
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelSearchState(
    private val state: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        state.value = "search"
    }
}
