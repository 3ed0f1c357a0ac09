/*
 * Turns each change in a play-queue query result into a stream of that queue's episodes and emits
 * it into the given collector. A smart queue reruns playlistItems when the catalogue ticks or its
 * matched episodes change. A manual queue reruns it when its entries or their episodes change.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.ext.query
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

suspend fun emitPlaylistItemsOnChange( collector: FlowCollector<Any?>,
                                             change: ResultsChange<PlayQueue>,
                                             database: Realm,
                                             id: Long ): Unit {
    val queue = change.list.firstOrNull()
    // With no queue, a single empty list is emitted.
    collector.emitAll(if (queue == null) flowOf(emptyList()) else {
        when {
            queue.smart -> ListeningLibraryPlaylistItemsFlowFilter(libraryCatalogueFlow())
                .map {
                    // Any catalogue tick may change the matches: episode edits, downloads and new
                    // episodes reach the kind, tag and download rules as well as a browse rule
                    playlistItems(queue).map { episode -> episode.id }.toPersistentSet()
                }
                .distinctUntilChanged()
                .flatMapLatest { ids ->
                    database.query<Episode>("id IN $0", ids.toList()).asFlow()
                        .map { playlistItems(queue) }
                }
            else -> database.query<QueueEntry>("queueId == $0 SORT(position ASC)", id).asFlow()
                .map { entries -> entries.list.map { it.episodeId } }
                .distinctUntilChanged()
                .flatMapLatest { episodeIds ->
                    database.query<Episode>("id IN $0", episodeIds).asFlow()
                        .map { playlistItems(queue) }
                }
        }
    })
}
