/*
 * Switches lyric modes by kind. Kind 0 hides the menu and sets the captured mode to "tap". Any
 * other kind sets state to true and the captured state to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

// Two callbacks share this class; kind selects the one that runs.
class TapModeAction(
    val state: MutableState<Boolean>,
    val captured: MutableState<*>,
    val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                state.value = false
                (captured as MutableState<Any?>).value = "tap"
            }
            else -> {
                state.value = true
                (captured as MutableState<Any?>).value = false
            }
        }
    }
}
