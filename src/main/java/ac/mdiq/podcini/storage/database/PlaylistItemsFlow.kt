/*
 * The live episode list of one play queue or playlist: every stored version of the queue row is
 * turned by emitPlaylistItemsOnChange into the stream of its episodes (entries by position
 * for a manual queue, rule matches for a smart one), and only the latest version's stream is
 * followed. An id that names no stored queue gives one empty list.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue

import io.github.zentelin.krdb.Realm

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** Episodes of the queue with id playlistId in queue order, re-emitted whenever they change. */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun playlistItemsFlow(playlistId: Long?, database: Realm = realm): Flow<List<Episode>> {
    val id = playlistId ?: -1L
    return database.query(PlayQueue::class, "id == $0", id).asFlow()
        .flatMapLatest { change -> flow<Any?> { emitPlaylistItemsOnChange(this, change, database, id) } }
        .map { it as List<Episode> }
}
