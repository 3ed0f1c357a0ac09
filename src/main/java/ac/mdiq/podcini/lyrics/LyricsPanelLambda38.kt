/*
 * Resets the captured state: classId 0 stores an empty string, and any other value stores false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelLambda38(val state: MutableState<Any?>, val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0x0 -> run { state.value = "" }
            else -> state.value = false
        }
    }

}
