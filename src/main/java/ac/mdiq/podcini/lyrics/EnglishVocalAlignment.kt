/*
 * Refines the start times of English lyric lines by running an ONNX speech model over a raw vocal
 * stem and force-aligning each line's letters against the model's per-frame scores.
 * alignTimedEnglish groups timed lines into passages and reads each passage's audio window through
 * measureVocals. measureVocals standardizes the samples, runs the session and hands the logits to
 * vocalOnsets for a constrained best-path alignment. letters supplies the normalized text that
 * both steps use. The session and the stem file are opened once and shared by every call in one
 * run.
 */
package ac.mdiq.podcini.lyrics

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtException
import ai.onnxruntime.OrtSession
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Checks the timing of English lines against the vocal stem with a CTC forced alignment:
 * 1. Timed lines are grouped into passages (at most 12 lines starting within 20 s of the first one).
 * 2. Each passage is aligned at once; a line whose onset lands within 120 ms of its own time is
 *    moved onto that onset when the cue is strong.
 * 3. A line further off is aligned again on its own in a wider window and moved only when both
 *    results agree.
 *
 * @param modelFile    the ONNX acoustic model.
 * @param stemPath     raw little-endian float32 vocal audio, 64 bytes per millisecond.
 * @return one entry per incoming line.
 */
suspend fun alignTimedEnglish(
    modelFile: File,
    stemPath: File,
    lines: List<LyricLine>,
): List<LyricLine> {
    // Every line starts as a copy flagged timeConfident = true; only lines moved below are
    // replaced, with the flag false, so untimed, skipped and unmoved lines keep true.
    val out = ArrayList(lines.map { it.copy(timeConfident = true) })
    // Stem length in milliseconds
    val frames = (stemPath.length() / 64).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    // Only lines whose start lies inside the stem and that have text are aligned; sorting by start
    // keeps passages and the following-line lookups in time order.
    val timed = lines.indices.filter {
        val start = lines[it].start ?: -1
        start in 0 until frames && lines[it].text.isNotBlank()
    }.sortedBy { lines[it].start }
    val env = OrtEnvironment.getEnvironment()
    OrtSession.SessionOptions().use { opts ->
        opts.setIntraOpNumThreads(2)
        opts.setInterOpNumThreads(1)
        env.createSession(modelFile.path, opts).use { session ->
            RandomAccessFile(stemPath, "r").use { stem ->
                var i = 0
                while (i < timed.size) {
                    // Cancellation is checked once per passage and before each single-line
                    // recheck; the use blocks close the stem, session and options if it throws.
                    coroutineContext.ensureActive()
                    // A "passage": a run of consecutive timed lines, ended after 20 s or 12 lines.
                    val firstT = lines[timed[i]].start!!
                    var j = i + 1
                    // Example: starts 0, 5000, 19999 and 20000 give a passage of three lines,
                    // since 20000 - 0 is not below 20000; j - i < 12 caps it at 12 lines.
                    while (j < timed.size && lines[timed[j]].start!! - firstT < 20_000 && j - i < 12) j++
                    val pass = timed.subList(i, j)
                    val lastT = lines[pass.last()].start!!
                    val nextT = timed.getOrNull(j)?.let { lines[it].start!!.toLong() } ?: frames.toLong()
                    // letters returns an empty string for a line with no Latin letters, such as
                    // one of only digits.
                    val lettered = pass.map { letters(lines[it].text) }
                    // A passage needs every line speakable
                    if (lettered.any { it.isEmpty() }) { i = j; continue }
                    // This counts letters, apostrophes and the '|' word separators over the whole
                    // passage.
                    val needFrames = lettered.sumOf { it.length }
                    // Too much text for one alignment: leave the passage as authored.
                    if (needFrames > 650) { i = j; continue }
                    val starts = pass.map { lines[it].start!! }
                    // Search range: 2.5 s before the first line up to 8 s after the last, bounded by the next passage.
                    val lo = (firstT - 2_500).coerceAtLeast(0)
                    // Example: firstT 30000, lastT 41000, next passage at 46000 and a long stem
                    // give lo = 27500 and hi = min(frames, 49000, 46500) = 46500.
                    val hi = minOf(frames.toLong(), lastT + 8_000L, nextT + 500L).toInt()
                    val cues: List<VocalCue?> =
                        if (hi - lo < 100) List(pass.size) { null }
                        else measureVocals(stem, env, session, lo, hi, lettered, starts)
                    pass.forEachIndexed { a, li ->
                        val cue = cues[a] ?: return@forEachIndexed
                        val t = cue.time
                        val authored = starts[a]
                        // A near match moves the line only on a strong cue; a weak one leaves the
                        // authored time and the true flag.
                        if (abs(t - authored) < 120) {
                            if (cue.strong) out[li] = lines[li].at(t).copy(timeConfident = false)
                        } else {
                            coroutineContext.ensureActive()
                            // Align this line alone, from 1.5 s before its time up to the following line.
                            val from = (authored - 1_500).coerceAtLeast(0)
                            // pass[a] is timed[i + a], so this is the next timed line overall,
                            // which may already belong to the next passage.
                            val following = timed.getOrNull(i + a + 1)?.let { lines[it].start!!.toLong() } ?: frames.toLong()
                            val to = minOf(frames.toLong(), authored + 12_000L, following + 750L).toInt()
                            // vocalOnsets still pins the first letter within 1.5 s of the authored
                            // time, so the wider window mainly gives the rest of the line room.
                            val recheck = measureVocals(stem, env, session, from, to, listOf(lettered[a]), listOf(authored)).single()
                            val moved = if (recheck != null) {
                                val t2 = recheck.time
                                val diff = abs(t - t2)
                                // Example with authored 10000: t 10400 and t2 10460 move the line
                                // to 10430; t 10400 and a strong t2 10800 move it to 10800; t
                                // 10400 and t2 9700 lie on opposite sides, so the line stays.
                                when {
                                    diff <= 120 -> (t + t2) / 2            // agree within ~120 ms
                                    diff <= 500 && recheck.strong && (t > authored) == (t2 > authored) -> t2
                                    else -> null
                                }
                            } else null
                            // else: the two alignments disagree -> keep the line as authored
                            if (moved != null) out[li] = lines[li].at(moved).copy(timeConfident = false)
                        }
                    }
                    // Skipped passages also advance through i = j, so each timed line is handled
                    // in exactly one passage.
                    i = j
                }
            }
        }
    }
    return out
}

/** Uppercase Latin letters and apostrophes of a line, with words separated by `|`. */
fun letters(s: String): String {
    // Curly apostrophes become straight ones so both spellings reach the apostrophe token.
    val upper = s.uppercase(Locale.ROOT).replace('’', '\'')
    val spaced = Pattern.compile("[^A-Z' ]").matcher(upper).replaceAll(" ").trim()
    // Example: "Don’t stop!" becomes "DON'T STOP!", then "DON'T STOP" once non-letters turn to
    // spaces and are trimmed, then "DON'T|STOP".
    return Pattern.compile(" +").matcher(spaced).replaceAll("|")
}

/**
 * Runs the model on the stem between [from] and [to] (milliseconds), standardized to zero mean and
 * unit variance, and aligns [texts] against its output.
 */
@Throws(OrtException::class, IOException::class)
fun measureVocals(
    stem: RandomAccessFile,
    env: OrtEnvironment,
    session: OrtSession,
    from: Int,
    to: Int,
    texts: List<String>,
    starts: List<Int>,
): List<VocalCue?> {
    // Each millisecond is 64 bytes, that is 16 float32 samples; readFully throws EOFException if
    // the window runs past the end of the stem.
    val bytes = ByteArray((to - from) * 64)
    stem.seek(from * 64L)
    stem.readFully(bytes)
    val samples = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer()
    var sum = 0.0; var sq = 0.0
    for (k in 0 until samples.limit()) { val v = samples[k].toDouble(); sum += v; sq += v * v }
    val mean = sum / samples.limit()
    // Mean and variance come from a single pass of sums; the 1e-10 floor keeps a silent window
    // from dividing by zero.
    val variance = (sq / samples.limit() - mean * mean).coerceAtLeast(1e-10)
    val std = sqrt(variance)
    // The standardized values are written back into the same buffer, which then becomes the tensor
    // input.
    for (k in 0 until samples.limit()) samples.put(k, ((samples[k] - mean) / std).toFloat())
    // The model takes a [1, samples] tensor named input_values; the tensor and the result are
    // closed once vocalOnsets returns.
    return OnnxTensor.createTensor(env, samples, longArrayOf(1, samples.limit().toLong())).use { input ->
        session.run(Collections.singletonMap("input_values", input)).use { result ->
            @Suppress("UNCHECKED_CAST")
            val logits = (result.get(0).value as Array<Array<FloatArray>>)[0]   // [frames][tokens]
            vocalOnsets(texts, starts, from, logits)
        }
    }
}

/**
 * CTC forced alignment of all [texts] over the model's 20 ms frames, with each line's first letter
 * kept within 1.5 s of its time in [starts]. Returns, per line, the frame time of its first letter,
 * or null when too few of its letters are the frame's top token there.
 *
 * [texts] Each line's uppercase Latin letters + apostrophe, words separated by `|` (caller normalizes).
 */
fun vocalOnsets(texts: List<String>, starts: List<Int>, offset: Int, logits: Array<FloatArray>): List<VocalCue?> {
    // Token sequence with blanks (0) between tokens and a word separator (4) between lines
    val ext = mutableListOf(0)
    // segStart and segEnd hold the ext indices of each line's first and last character token.
    val segStart = IntArray(texts.size)
    val segEnd = IntArray(texts.size)
    for ((li, text) in texts.withIndex()) {
        if (li > 0) ext.addAll(listOf(4, 0))
        segStart[li] = ext.size
        // Each character maps to its index in the token string, followed by a blank. Example:
        // ["HI", "A"] give ext = [0, H, 0, I, 0, 4, 0, A, 0], with segStart [1, 7] and segEnd [3,
        // 7].
        for (c in text) ext.addAll(listOf("    |ETAONIHSRDLUMWCFGYPBVK'XJQZ".indexOf(c), 0))
        segEnd[li] = ext.size - 2
    }
    val m = ext.size
    // For each frame and state, backs records the step to the best predecessor: 0 to stay, 1 from
    // the previous state, 2 to skip a blank.
    val backs = Array(logits.size) { ByteArray(m) }
    var prev = FloatArray(m) { Float.NEGATIVE_INFINITY }
    // At frame 0 only the leading blank and the first token are reachable.
    prev[0] = 0f
    var cur = FloatArray(m)
    for (i in logits.indices) {
        val row = logits[i]
        for (k in 0 until ext.size) {
            var d = if (k >= 1 && prev[k - 1] > prev[k]) 1 else 0
            // A skip may enter only a non-blank token that differs from the one two back, so
            // repeated letters keep a blank between them. Ties keep the shorter step, and raw
            // logits are summed along the single best path.
            if (k >= 2 && ext[k] != 0 && ext[k] != ext[k - 2] && prev[k - 2] > prev[k - d]) d = 2
            backs[i][k] = d.toByte()
            cur[k] = prev[k - d] + row[ext[k]]
        }
        // A line's first token is blocked at frames whose centre lies more than 1.5 s from that
        // line's start; letter states cannot be skipped, so this pins every line's onset.
        for (li in 0 until texts.size) if (abs(i * 20 + offset + 10 - starts[li]) > 1500) cur[segStart[li]] = Float.NEGATIVE_INFINITY
        val swap = cur
        cur = prev
        prev = swap
    }
    // The path may end on the trailing blank or on the last token; a non-finite score means no
    // path met the constraints.
    var end = if (prev.last() > prev[m - 2]) m - 1 else m - 2
    if (!prev[end].isFinite()) return List(texts.size) { null }
    // Backtrack: frame time of each token and whether it was the frame's top token there
    val frameAt = IntArray(m)
    val peak = BooleanArray(m)
    for (i in logits.size - 1 downTo 0) {
        // Walking backwards overwrites frameAt each frame, so each state ends up with the earliest
        // frame it held, which is its onset.
        frameAt[end] = i * 20 + offset + 10
        val token = ext[end]
        // Only letters and apostrophes (tokens above 4) can be marked as peaks, when they hold the
        // frame's highest logit at least once.
        if (token > 4 && logits[i][token] >= logits[i].max()) peak[end] = true
        end -= backs[i][end]
    }
    return texts.indices.map { li ->
        val letterSteps = (segStart[li]..segEnd[li] step 2).filter { ext[it] > 4 }
        // letterSteps drops the '|' states inside a line, and firstWord takes as many of them as
        // the first word has characters.
        val firstWord = letterSteps.take(texts[li].substringBefore('|').length)
        val peaks = letterSteps.count { peak[it] }
        val firstFrame = frameAt[segStart[li]]
        // Example with 20 letters: a cue needs 3 peaks and an onset within 900 ms, and it is
        // strong with 5 peaks including one in the first word. With 10 letters the thresholds are
        // 2 and 3.
        if (letterSteps.size >= 3 && peaks >= max(2, (letterSteps.size + 6) / 7) && abs(firstFrame - starts[li]) <= 900) {
            VocalCue(firstFrame, firstWord.any { peak[it] } && peaks >= max(2, (letterSteps.size + 3) / 4))
        } else {
            null
        }
    }
}
