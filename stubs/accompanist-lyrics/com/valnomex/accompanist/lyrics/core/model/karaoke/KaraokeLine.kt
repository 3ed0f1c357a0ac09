/*
 * Stand-in for the accompanist lyrics core library: a line timed word by word (syllables).
 */
package com.valnomex.accompanist.lyrics.core.model.karaoke

import com.valnomex.accompanist.lyrics.core.model.ISyncedLine

data class KaraokeSyllable(val content: String, val start: Int, val end: Int)

data class KaraokeLine(val syllables: List<KaraokeSyllable>, override val start: Int, override val end: Int) : ISyncedLine
