/*
 * Click handlers that write shared Compose state: one closes the menu and sets the mode to "edit",
 * and the other moves a boolean flag from one state to another.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsEditToggle(
    private val expanded: MutableState<Boolean>,
    private val mode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        mode.value = "edit"
    }
}

/** Turns [enable] on and [disable] off. */
private class LyricsFlagHandOff(
    private val enable: MutableState<Boolean>,
    private val disable: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // If the same state is passed for both, the second write wins and it ends up false.
        enable.value = true
        disable.value = false
    }
}
