/*
 * Callback that sets the held boolean state: false when classId is 0, true for every other value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class PlaylistScreenSetFlag(
    private val state: MutableState<Boolean>,
    private val classId: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> state.value = false
            else -> state.value = true
        }
    }
}
