/*
 * Click handler that stores the current player choice in actPlayerId as 1 for true or 0 for false,
 * then opens a dialog.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class StorePlayerIdAndShowDialog(val vm: AVPlayerVM,
                                                 val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        actPlayerId = if (vm.playerId) 1 else 0
        showDialog.value = true
    }
}
