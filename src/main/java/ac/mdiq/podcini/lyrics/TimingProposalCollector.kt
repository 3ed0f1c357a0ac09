/*
 * Turns each database query change into a (timingId, timingProposal) pair for a downstream
 * collector.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.flow.FlowCollector

/** Maps each [RecordingLyrics] query change to its `(timingId, timingProposal)` pair, blank when absent. */
internal class TimingProposalCollector<T>(
    private val downstream: FlowCollector<Pair<String, String>>
) : FlowCollector<ResultsChange<RecordingLyrics>> {

    override suspend fun emit(value: ResultsChange<RecordingLyrics>) {
        // Only the first result counts; an empty list yields a pair of two blank strings.
        val r = value.list.firstOrNull()
        downstream.emit(r?.timingId.orEmpty() to r?.timingProposal.orEmpty())
    }
}
