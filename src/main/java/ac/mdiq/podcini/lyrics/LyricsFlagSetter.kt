/*
 * Resets a shared state: classId 0 stores an empty string, and any other value stores false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsFlagSetter(private val state: MutableState<Any>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> state.value = ""
            else -> state.value = false
        }
    }
}
