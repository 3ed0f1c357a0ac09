/*
 * The row change made before a timing job is enqueued: the row is claimed for the request (its id
 * as timingId) and keeps what the job works on, the lyrics as JSON and the song's location, while
 * an earlier proposal is dropped.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.libraryJson
import androidx.work.WorkRequest

internal class TimingEditLambda(private val request: WorkRequest, private val lyrics: Lyrics, private val song: Song) : (RecordingLyrics) -> Unit {
    override fun invoke(record: RecordingLyrics) {
        record.timingId = request.id.toString()
        record.timingInput = libraryJson.encodeToString(Lyrics.serializer(), lyrics)
        record.timingLocation = song.location
        record.timingProposal = ""
    }
}
