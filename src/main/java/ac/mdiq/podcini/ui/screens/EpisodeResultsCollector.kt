/*
 * Forwards the RealmResults carried by each change notification unchanged, so downstream sees the
 * results in the query's own order.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.query.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class EpisodeResultsCollector(val downstream: FlowCollector<RealmResults<Episode>>) : FlowCollector<ResultsChange<Episode>> {
    override suspend fun emit(value: ResultsChange<Episode>) {
        val items = value.list
        // No copy is made, so downstream receives the results object the notification holds.
        downstream.emit(items)
    }
}
