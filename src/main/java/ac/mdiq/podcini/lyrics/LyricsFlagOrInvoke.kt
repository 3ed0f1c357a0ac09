/*
 * Small click handlers: one sets a boolean state to true, and the other calls a wrapped action
 * unchanged.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsFlagOn(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}

private class LyricsInvoke(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
