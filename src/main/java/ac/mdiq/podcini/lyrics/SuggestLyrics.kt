/*
 * Asks AudioTiming for suggested line timings and passes a copy of the lyrics with those timings
 * to editLyrics. The outcome is reported in message as a string resource id, and timingJob is
 * cleared in every case.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import studio.beldavan.podcini.R
import java.util.concurrent.CancellationException

suspend fun suggestLyrics(
    song: Song,
    lyrics: Lyrics,
    allowDownload: Boolean,
    message: MutableIntState,
    draft: MutableState<Lyrics?>,
    lookup: MutableState<Lookup>,
    baseline: MutableState<Map<String, String>>,
    timingJob: MutableState<Job?>
) {
    try {
        val timed = AudioTiming.suggest(song.location, lyrics.lines, allowDownload)
        // A null result, or one where no line got a start time, counts as no alignment and leaves
        // the draft untouched.
        if (timed == null || timed.all { it.start == null }) {
            message.intValue = R.string.lyrics_no_alignment
            return
        }
        editLyrics(draft, lookup, baseline, message, lyrics.copy(lines = timed))
        message.intValue = R.string.lyrics_review_timing
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not shown as a timing failure.
        throw e
    } catch (_: Exception) {
        message.intValue = R.string.lyrics_timing_failed
    } finally {
        timingJob.value = null
    }
}
