/*
 * Marks a song's lyrics timing as in its audio phase, tagged with the id of a new WorkManager
 * request, then enqueues that request as the song's unique work. If enqueueing fails, the mark is
 * undone and the error rethrown.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

/** Enqueue a timing job for [song] via WorkManager. */
internal suspend fun lyricsTimingStart(song: Song, download: Boolean, context: Context, lyrics: Lyrics) {
    val id = song.id
    val req = OneTimeWorkRequestBuilder<LyricsTimingWorker>()
        .setInputData(workDataOf(
            "recording" to id,
            "title" to song.tags.title.take(200),
            "download" to download))
        .build()
    LyricsRepository.timingEdit(id) {
        expected = lyrics
        // Show the audio phase right away, before the job itself has started.
        timingPhase = TimingPhase.AUDIO; timingOffset = 0; timingError = null; workId = req.id.toString()
    }
    try {
        // REPLACE cancels any job already queued under the same song id, and result.get() blocks
        // until the enqueue settles and throws if it failed.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "lyrics-timing-$id", ExistingWorkPolicy.REPLACE, req).result.get()
    } catch (e: Exception) {
        val reqId = req.id.toString()
        // Rolls back only while workId is still this request's, so a newer request's state is left
        // alone.
        LyricsRepository.timingEdit(id) { if (workId == reqId) { timingPhase = TimingPhase.IDLE; workId = null } }
        throw e
    }
}
