/*
 * Wraps a flow of Realm result changes so collectors receive plain move lists. Each collection
 * collects the source flow through a fresh LibraryMovesJobsCollector.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove

import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryMovesJobsFlow(val flow: Flow<ResultsChange<LibraryFileMove>>) : Flow<List<LibraryFileMove>> {
    override suspend fun collect(collector: FlowCollector<List<LibraryFileMove>>) {
        flow.collect(LibraryMovesJobsCollector(collector))
    }
}
