/*
 * Bridges a queue's stored id set to a live, sorted episode stream, passing orderedFlow an
 * album-scope flag taken from the queue's encoded browse filter.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.library.orderedFlow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.PlayQueue

import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.internal.query.ObjectQuery

import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the episodes with the given ids, ordered by the queue's sort order
suspend fun FlowCollector<List<Episode>>.emitPlaylistItems(database: Realm, queue: PlayQueue, ids: PersistentSet<Long>) {
    val base = database.query(Episode::class, "id IN $0", ids.toList())
    // The flag is true only when the filter decodes and names a non-blank scopeAlbum; a null
    // decode or a blank album gives false.
    val sorted = (base as ObjectQuery<Episode>).orderedFlow(queue.sortOrder, decodeLibraryFilter(queue.ruleBrowseFilter)?.scopeAlbum?.isNotBlank() == true)
    // emitAll forwards each list from the sorted flow and returns only when that flow completes.
    emitAll(sorted as Flow<List<Episode>>)
}
