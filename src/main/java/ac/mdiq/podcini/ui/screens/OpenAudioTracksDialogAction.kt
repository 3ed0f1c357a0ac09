/*
 * Click handler that copies vm.playerId into actPlayerId as 1 for true or 0 for false, then opens
 * the dialog and closes the menu.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class OpenAudioTracksDialogAction(val vm: AVPlayerVM,
                                                 val showDialog: MutableState<Boolean>,
                                                 val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        actPlayerId = if (vm.playerId) 1 else 0
        showDialog.value = true
        showMenu.value = false
    }
}
