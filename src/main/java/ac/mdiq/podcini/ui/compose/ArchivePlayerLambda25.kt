/*
 * Hides the speed dialog, then asks the current player to speed forward at the stored
 * speedforwardSpeed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.speedforwardSpeed
import androidx.compose.runtime.MutableState

class ArchivePlayerLambda25(
    val showSpeedDialog: MutableState<Boolean>,
    val mPlayer: MutableState<MediaPlayerBase?>,
) : Function0<Unit> {

    public override fun invoke() {
        showSpeedDialog.value = false
        // If no player is set, only the dialog is closed.
        mPlayer.value?.speedForward(speedforwardSpeed)
    }
}
