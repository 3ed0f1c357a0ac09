/*
 * Callback that sets the given text state to the empty string, not null.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelClearState(
    private val state: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
