/*
 * Although generic in T, emit casts every value to LibraryCatalogue, so it can wrap only catalogue
 * collectors, and it drops skipped values silently.
 */
package ac.mdiq.podcini.storage.database

import kotlinx.coroutines.flow.FlowCollector

// Passes on only catalogues that finished loading without failure
class ListeningLibraryPlaylistItemsFlowFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val cat = value as LibraryCatalogue
        if (cat.loaded && !cat.failed) return downstream.emit(value)
    }
}
