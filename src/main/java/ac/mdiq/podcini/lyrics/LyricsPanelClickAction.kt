/*
 * Handles a click in one of two ways, chosen by classId. With 0 it clears the state to an empty
 * string and starts the activity-result launcher held in target. With any other id it sets the
 * active player id from the AVPlayerVM's playerId flag, true giving 1 and false giving 0, and then
 * sets the state to true.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.setActPlayerId
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class LyricsPanelClickAction(private val target: Any?, private val state: MutableState<*>, private val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        val writable = state as MutableState<Any?>
        when (classId.toInt()) {
            0 -> {
                val launcher = target as ManagedActivityResultLauncher<Any?, Any?>
                writable.value = ""
                launcher.launch(null)
            }
            else -> {
                val viewModel = target as AVPlayerVM
                setActPlayerId(if (viewModel.playerId) 1 else 0)
                writable.value = true
            }
        }
    }
}
