/*
 * Adapts a collector of plain move lists to Realm result changes. Each change is copied into a new
 * List and passed downstream in arrival order.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove

import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.flow.FlowCollector

class LibraryMovesJobsCollector(val collector: FlowCollector<List<LibraryFileMove>>) :
    FlowCollector<ResultsChange<LibraryFileMove>> {
    override suspend fun emit(value: ResultsChange<LibraryFileMove>) {
        val moves = value.list.toList()
        collector.emit(moves)
    }
}
