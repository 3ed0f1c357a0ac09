package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState

/**
 * Click callback that hands the episode, a shared boolean state and a flag to runStatefulAction on
 * the IO scope, then calls onDone. The same state object is passed on, so composables reading it
 * see whatever runStatefulAction writes to it.
 */
class StatefulEpisodeAction(
    private val onDone: () -> Unit,
    private val episode: Episode,
    private val state: MutableState<Boolean>,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        runOnIOScope {
            runStatefulAction(episode, state, flag)
        }
        onDone()
    }
}
