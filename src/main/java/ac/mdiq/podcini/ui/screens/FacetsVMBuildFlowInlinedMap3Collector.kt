/*
 * For every upstream notification, copies the results into a mutable list, sorts it with the view
 * model's current order and emits one list downstream.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class FacetsVMBuildFlowInlinedMap3Collector(val downstream: FlowCollector<List<Episode>>, val viewModel: FacetsVM) : FlowCollector<ResultsChange<Episode>> {
    // Reorders a copy of the results by the view model's sort order and emits a further copy
    override suspend fun emit(value: ResultsChange<Episode>) {
        val episodes = value.list.toMutableList()
        // The order comes from viewModel at the moment of each emission, not from when the
        // collector was built.
        EpisodeSortOrder.reorderWith(episodes, viewModel.sortOrder)
        // The list emitted here is a new copy, separate from the one passed to reorderWith.
        downstream.emit(episodes.toMutableList())
    }
}
