/*
 * Ends playback on the player held in the state, and does nothing if it is null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableState

class EndPlaybackAction(private val state: MutableState<MediaPlayerBase?>) : () -> Unit {
    override fun invoke() {
        state.value?.endPlayback(false, true, true)
    }
}
