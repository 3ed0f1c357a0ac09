/*
 * Starts archive playback of the held episode with the current player, which may be null, and a
 * player index taken from the view model.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.AVPlayerVM

import androidx.compose.runtime.MutableState

class ArchivePlayerStartAction(
    private val vm: AVPlayerVM,
    private val episodeState: MutableState<Episode?>,
    private val playerState: MutableState<MediaPlayerBase?>
) :
    () -> Unit {
    override fun invoke() {
        // The index is 1 when vm.playerId is true and 0 otherwise; with no episode held nothing
        // happens.
        episodeState.value?.let { e -> startArchivePlayback(if (vm.playerId) 1 else 0, playerState.value, e) }
    }
}
