package ac.mdiq.podcini.lyrics

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Aligns recognized words back onto lyric lines.
 */
fun alignLyrics(heard: java.util.ArrayList<HeardWord>, lyricLines: List<LyricLine>): ArrayList<LyricLine> {
    val heardText = ArrayList<String>(heard.size)
    for (word in heard) heardText.add(word.text)
    val perLine = ArrayList<List<String>>(lyricLines.size)
    for (line in lyricLines) perLine.add(normalized(line.text).split(" ").filter { it.isNotBlank() })
    val lyricText = perLine.flatten()
    /// Longest common subsequence between the lyric words and the heard
    /// words.
    require((heardText.size.toLong() + 1) * (lyricText.size + 1) <= 32_000_000)
    val cols = heardText.size + 1
    /// best LCS length ending at (lyric, heard) — kept per row while the
    /// backtrack table below remembers the choices
    val choice = ByteArray((lyricText.size + 1) * cols)  /// 0 none, 1 diagonal, 2 up, 3 left
    var prev = IntArray(cols)
    var cur = IntArray(cols)
    for (i in lyricText.indices) {
        for (j in heardText.indices) {
            val diag = if (lyricText[i] == heardText[j]) prev[j] + 1 else -1
            val up = prev[j + 1]
            val left = cur[j]
            var best = max(diag, max(up, left))
            var c: Byte = if (best == diag) 1 else if (up == best) 2 else 3
            cur[j + 1] = best
            choice[(i + 1) * cols + j + 1] = c
        }
        val tmp = prev; prev = cur; cur = tmp
    }
    /// heard index matched to each word of every lyric line, -1 where there's
    /// no match
    val matched = IntArray(lyricText.size) { -1 }
    var ip = lyricText.size; var jp = heardText.size
    while (ip > 0 && jp > 0) {
        when (choice[ip * cols + jp]) {
            1.toByte() -> { ip--; jp--; matched[ip] = jp }
            2.toByte() -> ip--
            else -> jp--
        }
    }
    val aligned = ArrayList<LyricLine>(lyricLines.size)
    var offset = 0
    for (i in lyricLines.indices) {
        val line = lyricLines[i]
        val words = perLine[i]
        val hits = matched.copyOfRange(offset, offset + words.size).filter { it >= 0 }
        offset += words.size
        val first = words.indices.firstOrNull { matched[offset - words.size + it] >= 0 }
        val last = hits.firstOrNull()?.let { hits.last() - it } ?: 0
        /// A line is placed only when enough of its words were matched close
        /// to its start and the matches aren't spread too far apart.
        val interpolate = (first == 0 && hits.size >= min(words.size, 2) && hits.size * 3 >= words.size * 2) ||
            (first != null && first <= 2 && hits.size >= 3 && hits.size * 2 >= words.size &&
                last <= hits.size + 1)
        val aligned_line = if (first == null || !interpolate || last > words.size * 2)
            line.copy(start = null, end = null, words = emptyList(), needsReview = true)
        else {
            /// Median time per heard word between consecutive matches.
            val gaps = if (hits.isNotEmpty()) (1 until hits.size).map { k ->
                (heard[hits[k]].time - heard[hits[k - 1]].time) / (hits[k] - hits[k - 1])
            } else emptyList()
            val typical = gaps.filter { it in 60..1200 }.sorted().let { it.getOrNull(it.size / 2) } ?: 250
            /// back up from the first matched word by the words before it
            val back = heard[matched[offset - words.size + first]].time - first * typical
            val previousTime = heard.getOrNull(matched[offset - words.size + first] - 1)?.time ?: 0
            /// Lines of three or more words matched fully and contiguously
            /// need no review.
            val reviewed = words.size >= 3 && hits.size == words.size && last == words.size - 1
            line.at(back.coerceIn(min(previousTime, heard[matched[offset - words.size + first]].time),
                heard[matched[offset - words.size + first]].time)).copy(needsReview = !reviewed)
        }
        aligned.add(aligned_line)
    }
    return aligned
}

/** Guesses the recognition language from the lyric words, or "auto" when
 *  neither word list clearly wins. */
fun recognitionLanguage(aligned: List<LyricLine>): String {
    val words = normalized(aligned.joinToString(" ") { it.text }).split(" ").toSet()
    val english = setOf("the", "you", "and", "your", "with", "that", "", "what",
        "this", "are", "meant", "here")
    val other = setOf("", "", "", "", "", "", "", "",
        "", "", "", "", "")
    val englishCount = english.count { it in words }
    val otherCount = other.count { it in words }
    return when {
        englishCount >= 3 && englishCount >= otherCount + 2 -> ""
        otherCount >= 3 && otherCount >= englishCount + 2 -> ""
        else -> "auto"
    }
}

/** Parses per-clip recognition output into one timed word stream.
 *  Lines are `<offset ms>\t<transcript>`; each word keeps the offset of the
 *  line it started in. */
fun recognizedWords(output: String): ArrayList<HeardWord> {
    val words = ArrayList<HeardWord>()
    var start = 0
    val buffer = StringBuilder()
    fun flush() {
        for (word in normalized(buffer.toString()).split(" ").filter { it.isNotBlank() }) {
            words.add(HeardWord(word, start))
        }
        buffer.clear()
    }
    for (line in output.lines()) {
        val offset = line.substringBefore('\t').toIntOrNull() ?: continue
        for (ch in line.substringAfter('\t', line)) {
            /// whitespace, hyphens and apostrophes end a word
            if (ch.isWhitespace() || ch == '-' || ch == '\'') flush() else {
                if (buffer.isEmpty()) start = offset
                buffer.append(ch)
            }
        }
    }
    flush()
    return words
}

/** Proposes corrected timings for [beta] from the recognized [aligned] lines:
 *  a uniform offset, a draft whose timings fit better, or moves of single
 *  lines. Untimed lyrics take the aligned timings. Returns null when there is
 *  nothing to propose. */
fun timingProposal(beta: Lyrics, aligned: List<LyricLine>, drafts: List<Lyrics>): Lyrics? {
    val lines = beta.lines
    if (!beta.timed) return beta.copy(lines = aligned).takeIf { it.timed }
    val texted = lines.indices.filter { lines[it].text.isNotBlank() }
    val anchors = texted
        .withIndex().filter { aligned.getOrNull(it.value)?.start != null && aligned[it.value].needsReview.not() }
    if (anchors.isEmpty()) return null
    /// Anchors must reach from the first third of the lines into the last.
    val spread = anchors.size >= 4 &&
        anchors.first().index <= texted.size / 3 && anchors.last().index >= texted.size * 2 / 3
    val betaNorm = texted.map { normalized(lines[it].text) }
    val lineErrors = timingProposalErrors(betaNorm, anchors, aligned, beta)
    if (spread && lineErrors != null) {
        val med = lineErrors.sorted()[lineErrors.size / 2]
        val uniform = lineErrors.all { kotlin.math.abs(it - med) <= 150 }
        if (kotlin.math.abs(med) > 400 && uniform)
            return beta.copy(lines = lines.map { it.start?.let { s -> it.at((s + med).coerceAtLeast(0)) } ?: it })
        /// Errors too spread for one offset: take the draft whose timings
        /// agree best with the anchors.
        val spreadOf: (List<Int>) -> Int = { it.map { d -> kotlin.math.abs(d) }.sorted()[(it.size * 4 - 1) / 5] }
        if (spreadOf(lineErrors) > 400) {
            data class Scored(val lyrics: Lyrics, val spread: Int)
            fun scored(d: Lyrics): Scored? {
                val errs = timingProposalErrors(betaNorm, anchors, aligned, d) ?: return null
                return Scored(d, spreadOf(errs))
            }
            drafts.mapNotNull { scored(it) }.filter { it.spread <= 150 }.minByOrNull { it.spread }?.let { return it.lyrics }
        }
    }
    /// Otherwise single anchored lines move to where they were heard, as
    /// long as they stay between their neighbours.
    val tail = lines.toMutableList()
    val stored = lines.indices.filter { lines[it].start != null }
        .sortedBy { lines[it].start }
    val anchored = anchors.map { it.value }.toSet()
    for ((position, i) in stored.withIndex()) {
        if (i !in anchored) continue
        val start = lines[i].start!!
        val found = aligned[i].start!!
        val earlier = stored.getOrNull(position - 1)
        val later = stored.getOrNull(position + 1)
        /// Only moves between 120 and 1500 ms.
        if (abs(found - start) !in 120..1500) continue
        if (earlier != null && (lines[earlier].start == start || found <= tail[earlier].start!!)) continue
        if (later != null && (lines[later].start == start || found >= lines[later].start!!)) continue
        tail[i] = lines[i].at(found)
    }
    if (tail == lines) {
        if (spread && lineErrors != null) {
            /// Nothing moved: the original timings stand when every anchor
            /// agrees closely.
            if (lineErrors.all { abs(it) < 120 }) return beta
            return null
        }
        return null
    }
    /// A line next to a moved one may not run past where the next line
    /// now starts.
    for ((i, j) in stored.zipWithNext()) {
        if (tail[i] != lines[i] || tail[j].start != lines[j].start) {
            val next = tail[j].start!!
            val line = tail[i]
            if (next > line.start!!) {
                tail[i] = line.copy(end = line.end?.coerceAtMost(next),
                    words = line.words.map {
                        it.copy(start = min(it.start, next), end = min(it.end, next))
                    })
            }
        }
    }
    return beta.copy(lines = tail)
}

/** Per anchored line: heard timing minus the timing in [of], only if the
 *  non-blank lines of [of] match word-for-word. */
private fun timingProposalErrors(
    beta: List<String>, anchors: List<IndexedValue<Int>>, aligned: List<LyricLine>, of: Lyrics,
): List<Int>? {
    val texted = of.lines.filter { it.text.isNotBlank() }
    if (texted.size != beta.size) return null
    if (texted.indices.any { normalized(texted[it].text) != beta[it] }) return null
    return anchors.map { p -> aligned[p.value].start!! - (texted[p.index].start ?: return null) }
}
