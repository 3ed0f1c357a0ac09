/*
 * Converts each result-change notification into a plain list sorted by FacetsVM.sortOrder and
 * forwards it, one emission per upstream change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class SortedEpisodesCollector(val downstream: FlowCollector<List<Episode>>, val viewModel: FacetsVM) : FlowCollector<ResultsChange<Episode>> {
    // Reorders a copy of the results by the view model's sort order and emits a further copy
    override suspend fun emit(value: ResultsChange<Episode>) {
        val episodes = value.list.toMutableList()
        // sortOrder is read on each notification, so a changed order takes effect only when the
        // next upstream change arrives.
        EpisodeSortOrder.reorderWith(episodes, viewModel.sortOrder)
        // An empty result set still emits, as an empty list.
        downstream.emit(episodes.toMutableList())
    }
}
