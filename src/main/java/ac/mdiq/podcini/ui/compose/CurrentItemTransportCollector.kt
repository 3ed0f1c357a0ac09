/*
 * Turns queue query results into a flow of IDs. Each value is cast to ResultsChange of QueueEntry,
 * and its entries' ids are sent downstream in list order.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.QueueEntry

import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.flow.FlowCollector

class CurrentItemTransportCollector<T>(
    private val downstream: FlowCollector<List<Long>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val entries = (value as ResultsChange<QueueEntry>).list
        val ids = entries.map { it.id }
        downstream.emit(ids)
    }
}
