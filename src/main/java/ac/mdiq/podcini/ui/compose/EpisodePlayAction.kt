/*
 * Click handler for the play menu item that closes the menu, then fires a newly built action
 * button of the given type.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes
import androidx.compose.runtime.MutableState

class EpisodePlayAction(val episode: Episode, val type: ButtonTypes, val showMenu: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showMenu.value = false
        ActionButton(episode, type).onClick(false)
    }
}
