/*
 * Two click handlers over Compose state: one sets a string mode to "search", and the other flips a
 * boolean on each call.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsSearchToggle(
    private val state: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        state.value = "search"
    }
}

internal class LyricsFlagToggle(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
