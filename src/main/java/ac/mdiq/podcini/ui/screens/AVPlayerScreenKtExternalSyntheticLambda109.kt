/*
 * Menu action that starts AVPlayerScreenToolbarAction for the episode on the IO scope. It closes
 * the menu at once and does not wait for that work to finish.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState

class AVPlayerScreenKtExternalSyntheticLambda109(val episode: Episode,
                                                 val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        runOnIOScope(AVPlayerScreenToolbarAction(episode, null))
        showMenu.value = false
    }
}
