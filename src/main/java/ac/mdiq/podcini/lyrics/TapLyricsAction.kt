/*
 * Callback that hides the panel tracked by visible and switches mode to tap.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class TapLyricsAction(private val visible: MutableState<Boolean>, private val mode: MutableState<String>) : () -> Unit {
    override fun invoke() {
        visible.value = false
        mode.value = "tap"
    }
}
