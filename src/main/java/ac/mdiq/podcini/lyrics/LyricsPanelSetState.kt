/*
 * Click handler that writes one fixed value into a shared state, picked by a byte code: 0 clears
 * it to an empty string, 1 sets true, and any other code sets false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelSetState(private val state: MutableState<Any?>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                state.value = ""
            }
            1.toByte() -> {
                state.value = true
            }
            else -> {
                state.value = false
            }
        }
    }
}
