/*
 * Click handler that sets a shared Boolean state: code 0 turns it off, and any other code turns it
 * on.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelToggle(private val state: MutableState<Any?>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                state.value = false
            }
            else -> {
                state.value = true
            }
        }
    }
}
