/*
 * Applies a finished timing job's result to a RecordingLyrics record. It stores the original
 * lyrics with their lines replaced by the timed ones, or an empty string when encodePayload is
 * false.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.libraryJson

/** Stores the result of a timing job on the recording's lyrics if that job is still the current one. */
internal class TimingProposalUpdate(
    private val worker: LyricsTimingWorker,
    private val encodePayload: Boolean,
    private val original: Lyrics,
    private val timings: List<LyricLine>,
) : (RecordingLyrics) -> Unit {
    override fun invoke(record: RecordingLyrics) {
        // A record whose timingId names another worker is left unchanged.
        if (record.timingId != worker.id.toString()) return
        record.timingProposal = if (encodePayload) libraryJson.encodeToString(Lyrics.serializer(),
            original.copy(lines = timings)
        ) else ""
        // When the ids match, input and location are always cleared, even when no payload is
        // stored.
        record.timingInput = ""
        record.timingLocation = ""
    }
}
