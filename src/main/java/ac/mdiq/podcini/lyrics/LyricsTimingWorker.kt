/*
 * Background job that times a song's lyrics against its audio (enqueued by startLyricsTiming as
 * unique work "lyrics-timing-<id>"). It reads the lyrics and location the row was claimed with,
 * lets AudioTiming.suggest align the lines (downloading the model when "download" allows it) and
 * stores the proposal on the row through TimingProposalUpdate, empty when timingProposal finds
 * nothing to propose. A row claimed by a newer job is left to it. On failure the row's timing
 * fields are cleared and the job fails.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.model.libraryJson
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException

class LyricsTimingWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        AppConfig.awaitInitialized()
        val recordingId = inputData.getLong("recording", -1L)
        val workId = id.toString()
        val row = LyricsRepository.row(recordingId)?.takeIf { it.timingId == workId } ?: return Result.success()
        return try {
            val original = libraryJson.decodeFromString(Lyrics.serializer(), row.timingInput)
            val timings = AudioTiming.suggest(original.lines, inputData.getBoolean("download", false), row.timingLocation)
            val proposal = timingProposal(original, timings, emptyList())
            LyricsRepository.timingEdit(recordingId, TimingProposalUpdate(this, proposal != null, original, proposal?.lines ?: timings))
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("LyricsTiming", "Timing failed for ${inputData.getString("title")}", e)
            LyricsRepository.timingEdit(recordingId, lyricsTimingWorkerLambda(workId))
            Result.failure()
        }
    }
}
