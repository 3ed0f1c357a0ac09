/*
 * The change that ends a timing job's claim on a lyrics row: when the row's timingId is still
 * workId, its timing id, input, location and proposal are cleared; a row now timed by another job
 * is left alone. Used when a job fails, its request could not be enqueued, or the user drops it.
 */
package ac.mdiq.podcini.lyrics

fun lyricsTimingWorkerLambda(workId: String): (RecordingLyrics) -> Unit = { lyrics ->
    if (lyrics.timingId == workId) {
        lyrics.timingId = ""
        lyrics.timingInput = ""
        lyrics.timingLocation = ""
        lyrics.timingProposal = ""
    }
}
