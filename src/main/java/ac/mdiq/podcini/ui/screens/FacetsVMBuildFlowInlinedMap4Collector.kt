/*
 * Sorts each notification's results into a mutable list using FacetsVM.sortOrder and emits it, so
 * every upstream change produces exactly one downstream list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class FacetsVMBuildFlowInlinedMap4Collector(val downstream: FlowCollector<List<Episode>>, val viewModel: FacetsVM) : FlowCollector<ResultsChange<Episode>> {
    // Reorders a copy of the results by the view model's sort order and emits a further copy
    override suspend fun emit(value: ResultsChange<Episode>) {
        val episodes = value.list.toMutableList()
        // A change to sortOrder is not applied to the last emitted list; it shows only after the
        // next notification.
        EpisodeSortOrder.reorderWith(episodes, viewModel.sortOrder)
        // An empty notification passes through as an empty list.
        downstream.emit(episodes.toMutableList())
    }
}
