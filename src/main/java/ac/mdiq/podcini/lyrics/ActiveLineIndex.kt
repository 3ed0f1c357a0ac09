/*
 * Finds the active lyric line for position, ignoring lines with a null start. For example, starts
 * 0, 2000 and 5000 at position 3000 give index 1.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState

class ActiveLineIndex(val lyrics: Lyrics, val position: MutableIntState) : Function0<Int> {
    override fun invoke(): Int {
        // Index of the last timed line that has started at the current position, or -1
        return lyrics.lines.indexOfLast { line ->
            val start = line.start
            start != null && start <= position.intValue
        }

    }

}
