/*
 * Handles one of two single-argument updates picked by kind. Kind 0 writes the given string into a
 * captured string state. Any other kind binds a PlayerView to the player of the view model's
 * chosen theatre and attaches a controller visibility listener.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.ui.screens.AVPlayerControllerListener
import ac.mdiq.podcini.ui.screens.AVPlayerVM

import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView

// Two callbacks share this class; kind selects the one that runs.
class LyricsUpdateCallback(
    val captured: Any?,
    val kind: Byte,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                val s = p1 as String
                (captured as MutableState<String?>).value = s
            }
            else -> {
                val vm = captured as AVPlayerVM
                val pv = p1 as PlayerView
                // A true playerId picks theatres[1], and false picks theatres[0].
                val flow = if (vm.playerId) theatres[1] else theatres[0]
                // If the flow holds no player, the view is given a null player.
                pv.setPlayer((flow.mPlayerFlow.value as MediaPlayerBase?)?.castPlayer)
                pv.setControllerVisibilityListener(AVPlayerControllerListener(vm))
            }
        }
    }
}
