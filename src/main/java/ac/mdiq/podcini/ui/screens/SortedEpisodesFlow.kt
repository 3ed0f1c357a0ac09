/*
 * Adapts a flow of Episode result changes into a flow of Episode lists sorted by the view model,
 * handing each change to SortedEpisodesCollector.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedEpisodesFlow(val upstream: Flow<ResultsChange<Episode>>, val viewModel: FacetsVM) : Flow<List<Episode>> {
    override suspend fun collect(collector: FlowCollector<List<Episode>>) {
        // Every collect call subscribes to upstream again with a new collector.
        upstream.collect(SortedEpisodesCollector(collector, viewModel))
    }
}
