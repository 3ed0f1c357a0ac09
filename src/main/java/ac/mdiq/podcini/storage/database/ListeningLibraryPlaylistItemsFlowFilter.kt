/*
 * Wraps the catalogue flow so that each collect subscribes to upstream through a
 * ListeningLibraryPlaylistItemsFlowFilterCollector around the caller's collector.
 */
package ac.mdiq.podcini.storage.database

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListeningLibraryPlaylistItemsFlowFilter(private val upstream: Flow<LibraryCatalogue>) : Flow<LibraryCatalogue> {
    override suspend fun collect(collector: FlowCollector<LibraryCatalogue>) {
        upstream.collect(ListeningLibraryPlaylistItemsFlowFilterCollector(collector))
    }
}
