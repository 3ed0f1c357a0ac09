/*
 * Calls endPlayback(false, true, true) on the player held in state, or does nothing if state holds
 * null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableState

internal class ArchivePlayerEndPlayback(private val state: MutableState<MediaPlayerBase?>) : Function0<Unit> {
    override fun invoke() {
        state.value?.endPlayback(false, true, true)
    }
}
