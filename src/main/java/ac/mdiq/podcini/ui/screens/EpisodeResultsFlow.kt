/*
 * Passes each result-change notification downstream as its RealmResults through
 * EpisodeResultsCollector, without copying or sorting, so it needs no view model.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpisodeResultsFlow(val upstream: Flow<ResultsChange<Episode>>) : Flow<RealmResults<Episode>> {
    override suspend fun collect(collector: FlowCollector<RealmResults<Episode>>) {
        // Each collect call subscribes to upstream anew.
        upstream.collect(EpisodeResultsCollector(collector))
    }
}
