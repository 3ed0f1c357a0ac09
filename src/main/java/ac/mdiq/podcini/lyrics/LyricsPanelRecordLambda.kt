/*
 * Tap-to-time recording: each call reads the player position, writes it into the selected lyric
 * line, and moves the selection forward.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Stamps the current player position onto the selected line and moves on to the next one. */
internal class LyricsPanelRecordLambda(
    private val base: MediaPlayerBase?,
    private val state: MutableState<List<LyricLine>>,
    private val selected: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Negative positions are clamped to 0, and with no player nothing changes.
        val ms = base?.getPosition()?.coerceAtLeast(0) ?: return
        val updated = state.value.toMutableList()
        val i = selected.intValue
        // When selected is not an existing line nothing changes; after recording the last of three
        // lines, at index 2, selected becomes 3.
        if (i !in updated.indices) return
        updated[i] = updated[i].at(ms).copy()
        // Assigning a new list, rather than editing the old one, lets Compose see the change.
        state.value = updated
        selected.intValue = i + 1
    }
}
