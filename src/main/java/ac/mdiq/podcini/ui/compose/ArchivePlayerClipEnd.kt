/*
 * Ends a clip: with a player and a clip start present, it records from that start to the current
 * position and then clears the player's clip start.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableState

class ArchivePlayerClipEnd(
    private val playerState: MutableState<MediaPlayerBase?>,
    private val clipStartState: MutableState<Long?>
) :
    () -> Unit {
    override fun invoke() {
        val p = playerState.value ?: return
        val start = clipStartState.value ?: return
        val end = p.position.toLong()
        // A start of 5000 at position 5000 records nothing, but the start is still cleared.
        if (end > start) p.recordClip(start, end)
        p.clipStartFlow.value = null
    }
}
