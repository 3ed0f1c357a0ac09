/*
 * classId 0 stores an empty string in state, while 1 and every other value flip the Boolean it
 * holds.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsPanelLambda7(private val state: MutableState<Any?>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> { state.value = "" }
            // This branch does the same as the else branch.
            1 -> { state.value = !(state.value as Boolean)
            }
            else -> { state.value = !(state.value as Boolean) }
        }
    }
}
