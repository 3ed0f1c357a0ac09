/*
 * Wraps an upstream flow of Episode result changes so that each collector receives sorted lists
 * built by FacetsVMBuildFlowInlinedMap3Collector.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FacetsVMBuildFlowInlinedMap3(val upstream: Flow<ResultsChange<Episode>>, val viewModel: FacetsVM) : Flow<List<Episode>> {
    override suspend fun collect(collector: FlowCollector<List<Episode>>) {
        // The flow stays cold: nothing reaches upstream until a collector arrives, and each one
        // starts its own subscription.
        upstream.collect(FacetsVMBuildFlowInlinedMap3Collector(collector, viewModel))
    }
}
