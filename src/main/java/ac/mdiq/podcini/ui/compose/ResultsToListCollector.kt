/*
 * Adapts a flow of database result changes into a flow of episode lists, copying each snapshot
 * with toList.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.flow.FlowCollector

private class ResultsToListCollector<T>(private val collector: FlowCollector<List<Episode>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ResultsChange<Episode>).list.toList())
    }
}
