/*
 * Callback that empties the given text state, setting it to "" rather than null.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelClearTextState(
    private val state: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
