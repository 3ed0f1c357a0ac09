/*
 * Schedules lyric timing as background work. It builds a one-time LyricsTimingWorker request
 * carrying the recording id, a shortened title and the download flag. The request is recorded
 * through LyricsRepository.timingEdit and then enqueued as unique work named after the recording.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

/**
 * Enqueues the timing worker for [song] after registering a timing edit for the request.
 * The enqueue result is waited for; if enqueueing fails, a second timing edit for the
 * request's id is made and the failure is rethrown.
 */
suspend fun startLyricsTiming(
        song: Song,
        download: Boolean,
        context: Context,
        lyrics: Lyrics
) {
    val recordingId = song.id
    // The title is capped at 200 characters to keep the input Data small, since WorkManager limits
    // its size.
    val request = OneTimeWorkRequestBuilder<LyricsTimingWorker>()
            .setInputData(workDataOf(
                    "recording" to recordingId,
                    "title" to song.tags.title.take(200),
                    "download" to download
            ))
            .build()
    // Runs before enqueueing, so the edit exists even if the worker starts at once.
    LyricsRepository.timingEdit(recordingId, TimingEditLambda(request, lyrics, song))
    try {
        // There is one unique name per recording, and REPLACE cancels any pending or running
        // timing job for it. The call to get() blocks this thread until the enqueue finishes.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(
                        "lyrics-timing-$recordingId",
                        ExistingWorkPolicy.REPLACE,
                        request
                )
                .result
                .get()
    } catch (e: Exception) {
        LyricsRepository.timingEdit(recordingId, EnqueueFailureLambda(request.id.toString()))
        // Rethrows after recording the failure, so callers still see the error.
        throw e
    }
}
