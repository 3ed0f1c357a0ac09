/*
 * Adapts a Realm results stream into a stream of catalogues, with one catalogue per change
 * notification pushed straight to the wrapped collector.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue

import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Realm `ResultsChange` to a [LibraryCatalogue] holding a copy of the
 * current results list, and forwards it downstream.
 */
internal class ResultsCatalogueMapper(
    private val downstream: FlowCollector<LibraryCatalogue>,
) : FlowCollector<ResultsChange<BaseUnit>> {
    override suspend fun emit(value: ResultsChange<BaseUnit>) {
        // toList gives the catalogue its own list instead of sharing value.list.
        val catalogue = LibraryCatalogue(
            value.list.toList(),
        )
        downstream.emit(catalogue)
    }
}
