/*
 * Click handler for the combo menu item: it hides the menu, then runs the combo on the episode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.Combo
import androidx.compose.runtime.MutableState

class EpisodeMenuAction(val action: Combo, val episode: Episode, val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        action.performAction(episode)
    }
}
