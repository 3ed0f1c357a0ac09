/*
 * A one-argument callback switched by its construction byte. Byte 0 stores the incoming string in
 * a mutable state. Any other byte binds a PlayerView: it picks a theatre by the view model's
 * playerId, attaches that theatre's cast player, and installs a controller visibility listener
 * tied to the same view model.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.ui.screens.AVPlayerScreenKtExternalSyntheticLambda103
import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView

class LyricsPanelKtExternalSyntheticLambda61 : Function1<Any?, Any> {

    val `f$0`: Any
    val `$classId`: Byte

    constructor(value: Any, b: Byte) {
        this.`$classId` = b
        this.`f$0` = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (this.`$classId`.toInt()) {
            0 -> {
                val str = p1 as String
                (`f$0` as MutableState<Any?>).value = str
            }
            else -> {
                val playerView = (p1 as PlayerView)
                val vm = `f$0` as AVPlayerVM
                // A playerId of true selects theatres[1] and false selects theatres[0]. If the
                // flow holds null, the safe call below leaves the view with a null player.
                val mPlayer = theatres[if (vm.playerId) 1 else 0].mPlayerFlow.value as MediaPlayerBase?
                playerView.player = mPlayer?.castPlayer
                playerView.setControllerVisibilityListener(AVPlayerScreenKtExternalSyntheticLambda103(vm))
            }
        }
        return Unit
    }
}
