/*
 * Takes one argument and, according to classId, either refreshes the captured button from an
 * Episode (0) or stores a RetroImportSession in a state holder (any other value).
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.RetroImportSession
import androidx.compose.runtime.MutableState

class ActionButtonLambda24(private val captured: Any, private val classId: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (classId.toInt()) {
            0 -> {
                val button = captured as ActionButton
                val episode = p1 as Episode
                button.update(episode)
            }
            else -> {
                // The previous session is replaced, not merged.
                val state = captured as MutableState<Any?>
                state.value = p1 as RetroImportSession
            }
        }
    }
}
