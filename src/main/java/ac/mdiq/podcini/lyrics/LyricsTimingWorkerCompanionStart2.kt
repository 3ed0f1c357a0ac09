/*
 * Enqueues unique background timing work for a song's lyrics and records a 5% progress entry that
 * carries the request's id. The entry is written before enqueueing. If enqueueing throws, the
 * entry is cleared only while it still holds this request's id, and then the exception is
 * rethrown.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import kotlin.text.take

suspend fun startLyricsTiming(song: Song, download: Boolean, context: Context, lyrics: Lyrics) {
    val recordingId = song.id
    val request = OneTimeWorkRequestBuilder<LyricsTimingWorker>()
        .setInputData(workDataOf(
            "recording" to recordingId,
            "title" to song.tags.title.take(200),
            "download" to download))
        .build()

    LyricsRepository.timingEdit(recordingId) { r ->
        findLatest(lyrics)?.progress = LyricsFetchProgress(
                progress = 0.05f,
                message = appAttribs.lyricsTiming,
                workRequestId = request.id,
                stageTag = TIMING,
                provider = null)
    }
    try {
        // REPLACE swaps out pending work that has the same per-recording name, and result.get()
        // waits for the enqueue to finish, so any failure reaches the catch.
        WorkManager.getInstance(context)
                .enqueueUniqueWork("lyrics-timing-$recordingId", ExistingWorkPolicy.REPLACE, request).result.get()
    } catch (e: Exception) {
        val requestId = request.id.toString()
        // Drop the progress that belongs to the request which could not be enqueued
        LyricsRepository.timingEdit(recordingId) { r ->
            if (r.progress?.workRequestId?.toString() == requestId) r.progress = null
        }
        throw e
    }
}
