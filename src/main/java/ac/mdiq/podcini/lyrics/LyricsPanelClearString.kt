/*
 * Resets the held string state to empty each time it is invoked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelClearString(
    private val clear: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        clear.value = ""
    }
}
