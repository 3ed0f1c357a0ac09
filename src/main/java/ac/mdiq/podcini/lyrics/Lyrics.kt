/*
 * Turns raw lyrics text into LyricLine lists and back, and picks the lyrics candidate that best
 * fits a recording. parseLyrics tries a per-line timestamp path first, then AutoParser, then plain
 * lines. exportLyrics writes lines back out using timeLabel. For candidate choice, matchScore
 * weighs normalized and similarity results, ranked orders candidates, and clearMatch returns the
 * top one only when no alternate contradicts it.
 */
package ac.mdiq.podcini.lyrics

import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeLine
import com.valnomex.accompanist.lyrics.core.model.synced.SyncedLine
import com.valnomex.accompanist.lyrics.core.parser.AutoParser

import java.text.Normalizer
import java.util.Locale

/**
 * Each match is destructured into minutes, seconds and fraction groups, and only matches leading a
 * line count as timestamps.
 */
val stamp = Regex("")

/**
 * Multiline and case-insensitive, so a whole-line offset tag with a signed integer is found
 * anywhere in the text.
 */
val offsetTag = Regex("""(?im)^\[offset:([+-]?\d+)]\s*$""")

/**
 * Case-sensitive lowercase keywords, so it is only applied to normalized text.
 */
val versions = Regex("""\b(live|remix|radio edit|acoustic|demo|instrumental|karaoke|remaster(?:ed)?|extended|cover)\b""")

fun parseLyrics(text: String): List<LyricLine> {
    // Inputs over 1,048,576 characters throw IllegalArgumentException.
    require(text.length <= 1_048_576)
    val clean = text.removePrefix("").trim()
    if (clean.isEmpty()) return emptyList()
    val parser = AutoParser()
    // Maps the parser's synced and karaoke lines to LyricLine; other line types are dropped
    fun convert(source: String): List<LyricLine> = parser.parse(source).lines
        .mapNotNull { parsed ->
            when (parsed) {
                is SyncedLine -> LyricLine(
                    parsed.content,
                    parsed.start,
                    parsed.end.takeIf { it > parsed.start && it < Int.MAX_VALUE },
                )

                is KaraokeLine -> {
                    val words = parsed.syllables.filter { it.content.isNotEmpty() }.map { LyricWord(it.content, it.start, it.end) }
                    LyricLine(words.joinToString("") { it.text }, parsed.start, parsed.end, words)
                }

                else -> null
            }
        }
    // If any line starts with a stamp, the whole text goes through the per-line path and returns
    // from inside the loop; otherwise AutoParser and then plain lines are tried.
    for (line in clean.lineSequence()) {
        val match = stamp.find(line) ?: continue
        if (match.range.first != 0) continue
        // The offset is subtracted from every start and clamped at zero, so with offset 500 a line
        // at 12000 ms starts at 11500.
        val offset = offsetTag.find(clean)?.groupValues?.get(1)?.toIntOrNull() ?: 0
        return clean.lines().flatMap { raw ->
            val starts = stamp.findAll(raw).takeWhile { m ->
                m.range.first == 0 || raw.substring(0, m.range.first).replace(stamp, "").isEmpty()
            }.toList()
            if (starts.isEmpty()) {
                // Lines with no leading stamp become untimed lines unless blank or matching
                // infoTag.
                if (infoTag.matches(raw) || raw.isBlank()) emptyList() else listOf(LyricLine(raw))
            }
            else {
                val body = raw.substring(starts.last().range.last + 1)
                starts.map { m ->
                    val (minutes, seconds, fraction) = m.destructured
                    // Minutes are capped at 35000 so 35000 × 60000 = 2.1e9 stays below
                    // Int.MAX_VALUE; a fraction "5" pads to 500 ms and "25" to 250 ms.
                    val millis = (minutes.toLong().coerceAtMost(35000) * 60000 + seconds.toInt() * 1000 +
                            fraction.padEnd(3, '0').toInt()).toInt()
                    // A '<' in the body marks inline word timing, so the body is re-parsed by
                    // AutoParser with one timestamp prefix, and its first line is used.
                    val parsed = if (body.contains('<')) convert("[${timeLabel(millis)}]$body").firstOrNull() else null
                    (parsed ?: LyricLine(body, millis)).at((millis - offset).coerceAtLeast(0))
                }
            }
        }
    }
    // AutoParser's result is used only when non-empty; otherwise each non-blank line becomes an
    // untimed line.
    if (parser.canParse(clean)) convert(clean).takeIf { it.isNotEmpty() }?.let { return it }
    return clean.lines().filter(String::isNotBlank).map(::LyricLine)
}

fun exportLyrics(lines: List<LyricLine>): String = lines.joinToString("\n") { line ->
    val start = line.start ?: return@joinToString line.text
    "[${timeLabel(start)}]".let { prefix ->
        val words = line.words
        // For word-timed lines, each word gets its start label and a final label carries the last
        // word's end.
        prefix + if (words.isEmpty()) line.text else words.joinToString("", transform = { "<${timeLabel(it.start)}>${it.text}" }) +
                "<${timeLabel(words.last().end)}>"
    }
}

/**
 * Durations must both be positive and within 3000 ms, e.g. 200000 vs 202500 passes.
 */
fun confidentTimed(recording: Recording, lyrics: Lyrics): Boolean {
    val lookup = lyrics.track
    return lyrics.timed && recording.artist.isNotBlank() &&
            normalized(recording.artist) == normalized(lookup.artist) &&
            normalized(recording.title) == normalized(lookup.title) &&
            recordingVersions(recording) == recordingVersions(lookup) &&
            recording.duration > 0 && lookup.duration > 0 &&
            kotlin.math.abs(recording.duration.toLong() - lookup.duration) <= 3_000
}

/**
 * Stricter than confidentTimed: album must match too, and durations must be within 750 ms.
 */
fun exactRecording(recording: Recording, lyrics: Lyrics): Boolean {
    val lookup = lyrics.track
    return recording.album.isNotBlank() && recording.artist.isNotBlank() &&
            normalized(recording.album) == normalized(lookup.album) &&
            normalized(recording.title) == normalized(lookup.title) &&
            normalized(recording.artist) == normalized(lookup.artist) &&
            recording.duration > 0 && lookup.duration > 0 &&
            kotlin.math.abs(recording.duration.toLong() - lookup.duration) <= 750
}

fun conflictingTiming(first: Lyrics, second: Lyrics): Boolean {
    if (!first.timed || !second.timed) return false
    val firstStarts = first.lines.mapNotNull { it.start }.sorted()
    val secondStarts = second.lines.mapNotNull { it.start }.sorted()
    // Samples five quantiles of each sorted start list; with 9 starts the indices are 0, 2, 4, 6,
    // 8. Three or more gaps above 1500 ms count as a conflict.
    val conflicts = (0..4).count { index ->
        val fraction = index / 4.0
        val a = firstStarts[((firstStarts.size - 1) * fraction).toInt()]
        val b = secondStarts[((secondStarts.size - 1) * fraction).toInt()]
        kotlin.math.abs(a - b) > 1_500
    }
    return conflicts >= 3
}

fun clearMatch(recording: Recording, candidates: List<Lyrics>): Lyrics? {
    // Drops timed candidates whose duration differs by over 3000 ms, and any whose last line
    // starts more than 1500 ms past either positive duration.
    val compatible = candidates.filter { lyrics ->
        val lookup = lyrics.track
        val end = lyrics.lines.maxOfOrNull { it.start ?: 0 } ?: 0
        (!lyrics.timed || recording.duration <= 0 || lookup.duration <= 0 || kotlin.math.abs(recording.duration.toLong() - lookup.duration) <= 3_000) &&
                listOf(recording.duration, lookup.duration).none { it > 0 && end > it + 1_500L }
    }
    val ordered = ranked(recording, compatible)
    val best = ordered.firstOrNull() ?: return null
    val bestInstrumental = best.instrumental
    val strongest = matchScore(recording, best.track)
    // Below .85 nothing is returned, even with a single candidate.
    if (strongest < .85) return null
    if (exactRecording(recording, best) && (best.timed || bestInstrumental))
        // Every other exact recording must share the instrumental flag, and either best came from
        // a recording lookup while the other did not, or their timings do not conflict.
        return best.takeIf { ordered.drop(1).all { !exactRecording(recording, it) || it.instrumental == bestInstrumental && (best.recordingLookup && !it.recordingLookup || !conflictingTiming(best, it)) } }
    // When best is confidently timed, untimed non-instrumental alternates cannot veto it.
    val alternates = ordered.drop(1).filterNot { confidentTimed(recording, best) && !it.timed && !it.instrumental }
    val conflict = alternates.firstOrNull { alternate ->
        val alternateTrack = alternate.track
        val bestTrack = best.track
        normalized(alternateTrack.title) != normalized(bestTrack.title) ||
                normalized(alternateTrack.artist) != normalized(bestTrack.artist) ||
                recordingVersions(alternateTrack) != recordingVersions(bestTrack) ||
                alternateTrack.duration > 0 && bestTrack.duration > 0 && kotlin.math.abs(alternateTrack.duration - bestTrack.duration) > 3_000 ||
                alternate.instrumental != bestInstrumental || conflictingTiming(best, alternate)
    } ?: return best
    val alternateScore = matchScore(recording, conflict.track)
    // A conflicting alternate is tolerated if best leads by at least .06, or if only best's album
    // matches the recording's album and best still scores higher.
    if (strongest - alternateScore >= .06 ||
        recording.album.isNotBlank() &&
        normalized(best.track.album) == normalized(recording.album) &&
        normalized(conflict.track.album) != normalized(recording.album) &&
        strongest > alternateScore) return best
    return null
}

/**
 * Order: synced, then plain if timed or instrumental, then timed similar, then plain, then
 * similar.
 */
fun preferredLyrics(synced: Lyrics?, plain: Lyrics?, similar: Lyrics?): Lyrics? = synced ?: plain.takeIf { it?.timed == true || it?.instrumental == true } ?: similar?.takeIf { it.timed } ?: plain ?: similar

/**
 * sortedWith is stable, so candidates tied on every key keep their input order.
 */
fun ranked(recording: Recording, candidates: List<Lyrics>): ArrayList<Lyrics> = ArrayList(candidates
    .sortedWith(compareByDescending<Lyrics> { exactRecording(recording, it) && (it.timed || it.instrumental) }
        .thenByDescending { confidentTimed(recording, it) }
        .thenByDescending { matchScore(recording, it.track) }
        .thenByDescending { it.recordingLookup }
        .thenByDescending { it.wordTimed }.thenByDescending { it.timed })
    .distinctBy(Lyrics::copy))

fun matchScore(expected: Recording, returned: Recording): Double {
    val length = expected.duration
    val titleScore = similarity(expected.title, returned.title)
    val artistScore = similarity(expected.artist, returned.artist)
    val offset = if (returned.duration > 0 && length > 0) kotlin.math.abs(returned.duration.toLong() - length) else null
    val sameVersion = recordingVersions(expected) == recordingVersions(returned)
    // Identical title, artist and album with equal durations score .52 + .35 + .05 + .08 = 1.0; a
    // 7500 ms gap halves the duration term, giving .96. A version mismatch subtracts .35, and gaps
    // over 15000 ms subtract .18.
    return titleScore * .52 + artistScore * .35 + similarity(expected.album, returned.album) * .05 +
            (offset?.let { (1 - it / 15_000.0).coerceAtLeast(0.0) * .08 } ?: 0.0) -
            (if (sameVersion) 0.0 else .35) - if (offset != null && offset > 15_000) .18 else 0.0
}

/**
 * Keywords are searched in normalized title plus album, so differing sets mark different versions.
 */
fun recordingVersions(recording: Recording): Set<String> = versions
    .findAll(normalized(recording.title + " " + recording.album))
    .map { it.value }
    .toSet()

fun similarity(actual: String, requested: String): Double {
    val a = normalized(actual).split(*charArrayOf()).filter(String::isNotBlank).toSet()
    val r = normalized(requested).split(*charArrayOf()).filter(String::isNotBlank).toSet()
    // Dice coefficient over token sets: {a,b,c} vs {b,c,d} gives 2×2/6 ≈ .667; an empty side gives
    // 0.
    return if (a.isEmpty() || r.isEmpty()) 0.0
    else 2.0 * a.intersect(r).size / (a.size + r.size)
}

/**
 * Lowercases and NFD-decomposes before the two replacements and trim.
 */
fun normalized(value: String): String = Normalizer.normalize(value.lowercase(), Normalizer.Form.NFD)
    .replace(Regex(""), "")
    .replace(Regex(""), " ")
    .trim()

/**
 * Locale.ROOT keeps digits locale-independent; 75250 ms passes 1, 15 and 250.
 */
fun timeLabel(milliseconds: Int): String = String.Companion.format(Locale.ROOT, "", milliseconds / 60_000, milliseconds / 1_000 % 60, milliseconds % 1_000)

/**
 * Lines matching this are dropped in the timestamp path of parseLyrics.
 */
val infoTag = Regex("")
