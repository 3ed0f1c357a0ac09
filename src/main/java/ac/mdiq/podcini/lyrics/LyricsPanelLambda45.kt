/*
 * Runs one fixed state write chosen by classId: 0 and 2 set a string state to empty, 1 sets a
 * Boolean state to false, and any other value sets it to true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelLambda45(private val state: MutableState<*>, private val classId: Byte) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                // These generic casts are unchecked, so a state holding another type is not caught
                // here; it fails only where its value is later read as that type.
                @Suppress("UNCHECKED_CAST")
                val edit = state as MutableState<String>
                edit.value = ""
            }
            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val showProgress = state as MutableState<Boolean>
                showProgress.value = false
            }
            2.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val edit = state as MutableState<String>
                edit.value = ""
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val showColorDialog = state as MutableState<Boolean>
                showColorDialog.value = true
            }
        }
    }

}
