/*
 * Undoes TimingEditLambda when the request could not be enqueued: the row's timing fields are
 * cleared while it is still claimed by that request.
 */
package ac.mdiq.podcini.lyrics

internal class EnqueueFailureLambda(private val requestId: String) : (RecordingLyrics) -> Unit by lyricsTimingWorkerLambda(requestId)
