/*
 * A no-argument callback that writes a fixed boolean into one captured state, with the kind byte
 * given at construction deciding whether it is true or false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/** Sets [state]: kinds 0 and 1 clear it, kind 2 and any other kind set it. */
class ArchiveUiLambda38(private val state: MutableState<Boolean>, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        // Negative bytes stay negative after toInt, fall to else, and set true.
        when (classId.toInt()) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = true
            else -> state.value = true
        }
    }
}
