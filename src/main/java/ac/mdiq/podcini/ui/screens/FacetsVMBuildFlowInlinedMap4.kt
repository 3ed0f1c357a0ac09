/*
 * Maps a flow of Episode result changes to sorted Episode lists by collecting upstream through
 * FacetsVMBuildFlowInlinedMap4Collector with the given view model.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Map Clause */
class FacetsVMBuildFlowInlinedMap4(val upstream: Flow<ResultsChange<Episode>>, val viewModel: FacetsVM) : Flow<List<Episode>> {
    override suspend fun collect(collector: FlowCollector<List<Episode>>) {
        // Each collection opens a new upstream subscription and builds a new collector around the
        // caller's collector.
        upstream.collect(FacetsVMBuildFlowInlinedMap4Collector(collector, viewModel))
    }
}
