/*
 * Runs one fixed state write chosen by classId: 0 sets a string state to empty, 1 sets a Boolean
 * state to true, and any other value sets it to false. The Boolean writes are the reverse of those
 * in LyricsPanelLambda45.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelLambda46(private val state: MutableState<*>, private val classId: Byte) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val edit = state as MutableState<String>
                edit.value = ""
            }
            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val showProgress = state as MutableState<Boolean>
                showProgress.value = true
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val showIconDialog = state as MutableState<Boolean>
                showIconDialog.value = false
            }
        }
    }

}
