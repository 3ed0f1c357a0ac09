/*
 * Shared no-argument callback chosen by classId. A value of 0 sets the captured boolean state to
 * false, and any other value hides the episodes of the captured online feed view model.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda48(private val captured: Any, private val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // classId selects which of the merged lambda bodies runs
        when(classId.toInt()) {
            0 -> {
                captured as MutableState<Boolean>
                captured.value = false
            }
            else -> {
                captured as OnlineFeedVM
                captured.showEpisodes = false
            }
        }
    }
}
