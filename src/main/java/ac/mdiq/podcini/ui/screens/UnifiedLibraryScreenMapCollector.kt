/*
 * Flow collector that receives results changes from the database and forwards each one downstream,
 * wrapped as a LibraryCatalogue.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.Feed
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

public class UnifiedLibraryScreenMapCollector<T>(
        private val downstream: FlowCollector<LibraryCatalogue>,
) : FlowCollector<ResultsChange<*>> {
    // Maps each results change to a catalogue holding a snapshot of the current list.
    override suspend fun emit(value: ResultsChange<*>) {
        // toList copies the list when emit runs, so a catalogue already emitted keeps its contents
        // when later changes arrive.
        downstream.emit(LibraryCatalogue(value.list.toList() as List<Feed>))
    }
}
