/*
 * Chooses by byte among emptying a text state, setting a flag state to false, and stepping back
 * one level in the online feed screen.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.episodeForInfo
import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.MutableState

/**
 * Clears or resets a state, or closes the episode info of an online feed,
 * falling back to hiding its episode list.
 */
class ClearOrCloseAction(
    private val target: Any, private val kind: Byte
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = ""
                return
            }

            1 -> {
                (target as MutableState<Any?>).value = false
                return
            }

            else -> {
                val vm = target as OnlineFeedVM
                // Closing goes back one step at a time. If episode info is open, the global
                // episodeForInfo is cleared and the list stays visible, and only when no info is
                // open does showEpisodes become false.
                if (episodeForInfo != null) episodeForInfo =
                    null else vm.showEpisodes = false
                return
            }
        }
    }
}
