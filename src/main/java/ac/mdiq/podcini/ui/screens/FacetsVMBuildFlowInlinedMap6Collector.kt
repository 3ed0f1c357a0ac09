/*
 * Emits the RealmResults from each incoming change notification as they are, with no copying and
 * no reordering.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.query.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class FacetsVMBuildFlowInlinedMap6Collector(val downstream: FlowCollector<RealmResults<Episode>>) : FlowCollector<ResultsChange<Episode>> {
    override suspend fun emit(value: ResultsChange<Episode>) {
        val items = value.list
        // One emission per notification, including when the results are empty.
        downstream.emit(items)
    }
}
