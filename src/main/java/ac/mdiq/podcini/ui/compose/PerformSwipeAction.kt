/*
 * Runs the swipe action held in the state at call time on the given episode. When that action is
 * NoAction, it opens the swipe actions dialog instead.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.NoAction

import androidx.compose.runtime.State

class PerformSwipeAction(private val action: State<EpisodeAction>) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        if (action.value is NoAction) setShowSwipeActionsDialog(true)
        else action.value.performAction(episode)
    }
}
