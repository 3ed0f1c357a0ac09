/*
 * Stamps the line at the shared index with the player's position, then advances the index so
 * successive calls time the lines in order.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class StampNextLine(
    private val base: MediaPlayerBase?,
    private val lines: MutableState<List<LyricLine>>,
    private val lineIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        if (base == null) return
        // A negative position is clamped to 0.
        val nowMs = base.position.coerceAtLeast(0)
        val newLines = lines.value.toMutableList()
        // Past the last line (after the last one was timed) nothing changes.
        if (lineIndex.intValue !in newLines.indices) return
        newLines[lineIndex.intValue] = newLines[lineIndex.intValue].at(nowMs).copy()
        lines.value = newLines
        lineIndex.intValue += 1
    }
}
