/*
 * Sets the held Boolean state to true when invoked. Every classId branch performs the same write,
 * so the selector never changes the outcome.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelSetTrueAction(
    private val state: MutableState<Boolean>,
    private val classId: Byte,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                state.value = true
                return
            }

            1.toByte() -> {
                state.value = true
                return
            }

            else -> {
                state.value = true
                return
            }
        }
    }
}
