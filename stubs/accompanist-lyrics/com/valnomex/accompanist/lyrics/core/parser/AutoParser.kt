/*
 * Stand-in for the accompanist lyrics core library: parses LRC text. A line "[mm:ss.xx]text" becomes a
 * SyncedLine; a line with word stamps "[mm:ss.xx]<mm:ss.xx>word<mm:ss.xx>word<mm:ss.xx>" becomes a
 * KaraokeLine. A line ends where the next one starts (the last one at Int.MAX_VALUE).
 */
package com.valnomex.accompanist.lyrics.core.parser

import com.valnomex.accompanist.lyrics.core.model.ISyncedLine
import com.valnomex.accompanist.lyrics.core.model.SyncedLyrics
import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeLine
import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeSyllable
import com.valnomex.accompanist.lyrics.core.model.synced.SyncedLine

class AutoParser {
    private val lineStamp = Regex("""^\[(\d+):(\d{1,2})(?:[.:](\d{1,3}))?]""")
    private val wordStamp = Regex("""<(\d+):(\d{1,2})(?:[.:](\d{1,3}))?>""")

    private fun millis(m: MatchResult): Int {
        val (minutes, seconds, fraction) = m.destructured
        return minutes.toInt() * 60_000 + seconds.toInt() * 1_000 + (fraction.padEnd(3, '0').toIntOrNull() ?: 0)
    }

    fun canParse(text: String): Boolean = text.lineSequence().any { lineStamp.containsMatchIn(it.trim()) }

    fun parse(text: String): SyncedLyrics {
        val timed = text.lines().mapNotNull { raw ->
            val line = raw.trim()
            val stamp = lineStamp.find(line) ?: return@mapNotNull null
            val start = millis(stamp)
            val body = line.substring(stamp.range.last + 1)
            start to body
        }.sortedBy { it.first }
        val lines = timed.mapIndexed { index, (start, body) ->
            val next = timed.getOrNull(index + 1)?.first ?: Int.MAX_VALUE
            val stamps = wordStamp.findAll(body).toList()
            if (stamps.isEmpty()) SyncedLine(body.trim(), start, next)
            else {
                val syllables = stamps.mapIndexedNotNull { i, m ->
                    val end = stamps.getOrNull(i + 1) ?: return@mapIndexedNotNull null
                    KaraokeSyllable(body.substring(m.range.last + 1, end.range.first), millis(m), millis(end))
                }
                KaraokeLine(syllables, start, syllables.lastOrNull()?.end ?: next)
            }
        }
        return SyncedLyrics(lines.filterIsInstance<ISyncedLine>())
    }
}
