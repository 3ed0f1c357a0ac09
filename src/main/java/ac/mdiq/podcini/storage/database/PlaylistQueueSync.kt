/*
 * Keeps the queue row with fixed id 100000 and its QueueEntry rows in step with the episode ids of
 * the playlist the queue is linked to. startPlaylistQueueSync watches that row for its link and
 * session generation, then combines the playlist's episode ids with the queue fields that affect
 * ordering and calls reconcileLinkedPlaylist on every change. Each reconcile runs under
 * listeningSessionMutex inside one Realm write. It works out a PlaylistQueueChange from a snapshot
 * of the entries, then deletes, creates and renumbers entries and rewrites the queue's source,
 * excluded and unshuffled lists.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.PlaylistQueueChange
import ac.mdiq.podcini.storage.model.arrange
import ac.mdiq.podcini.storage.model.PlaylistQueueItem
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.query
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

var playlistSyncJob: Job? = null

/**
 * Reconciles the play queue with the current episode ids of its linked playlist:
 * adds new episodes, drops playlist-tagged entries the playlist no longer contains
 * (except the current entry), and renumbers the queue positions.
 * No-op when the queue is no longer linked to this playlist session.
 */
suspend fun reconcileLinkedPlaylist(realm: Realm,
                                    playlistId: Long,
                                    sessionGeneration: Long,
                                    sourceIds: List<Long>) {
    listeningSessionMutex.withLock {
        realm.write {
            val queue = query<PlayQueue>("id == $0", SESSION_QUEUE_ID).first().find() ?: return@write
            // A call made for an earlier link or generation does nothing, so a reconcile that was
            // queued before the queue was relinked cannot touch the new session.
            if (queue.linkedPlaylistId != playlistId || queue.sessionGeneration != sessionGeneration) return@write
            if (query<PlayQueue>("id == $0", playlistId).first().find() == null) {
                // Linked id no longer resolves: unlink, keep the queued entries.
                queue.linkedPlaylistId = -1L
                queue.playlistSourceIds.clear()
                queue.playlistExcludedIds.clear()
                queue.update()
                return@write
            }
            // Entries are read in position order, so list order below is queue order.
            val entries = query<QueueEntry>("queueId == $0 SORT(position ASC)", SESSION_QUEUE_ID).find().toList()
            val items = entries.map { PlaylistQueueItem(it.id, it.episodeId, it.originPlaylistId, it.position) }
            val oldSourceIds = queue.playlistSourceIds.toList()
            val oldExcluded = queue.playlistExcludedIds.toSet()
            val cursorId = queue.currentEntryId
            val cursorPos = queue.currentEntryPosition
            val overridden = queue.playlistOrderOverridden
            val oldUnshuffled = queue.unshuffledEntryIds.toList()

            // Items up to and including the current entry, or up to the cursor position when it is gone.
            val cursorIndex = items.indexOfFirst { it.id == cursorId }
            // With positions 10000, 20000, 30000 and the cursor on the second entry, played holds
            // the first two. If the cursor entry is missing and currentEntryPosition is 25000,
            // played again holds the first two.
            val played = if (cursorIndex < 0) items.takeWhile { it.position <= cursorPos }
            else items.take(cursorIndex + 1)
            val playedIds = played.map { it.id }.toSet()
            // Tagged episodes that have been reached are added to the excluded set, so they are
            // never queued again even if the playlist drops them and lists them again.
            val keptTaggedEpisodes = played.filter { it.origin == playlistId }.map { it.episodeId }.toSet()
            val newExcluded = oldExcluded + keptTaggedEpisodes
            val newSourceSet = sourceIds.toSet()
            val oldSourceSet = oldSourceIds.toSet()
            // Entries from other origins always stay. Tagged entries stay only while their episode
            // is still in the playlist, and the current entry always stays.
            val survivors = items.filter { item ->
                item.origin != playlistId || item.episodeId in newSourceSet || item.id == cursorId
            }
            val survivorTaggedEpisodes = survivors.filter { it.origin == playlistId }.map { it.episodeId }.toSet()
            // Only ids new to the playlist are added, so a listed episode the user removed from
            // the queue stays out. Example: old source [1,2] and new [2,3,3] give distinct [2,3],
            // and only 3 is added. Id 0 marks an item with no entry yet.
            val additions = sourceIds.distinct()
                .filter { it !in oldSourceSet && it !in newExcluded && it !in survivorTaggedEpisodes }
                .map { PlaylistQueueItem(0L, it, playlistId, 0L) }

            val change: PlaylistQueueChange
            // An empty unshuffled snapshot means the queue is not shuffled, so the arranged view
            // itself becomes the queue order.
            if (oldUnshuffled.isEmpty()) {
                val viewed = arrange(survivors, additions, overridden, sourceIds, playedIds, playlistId, survivors)
                change = PlaylistQueueChange(ArrayList(viewed), emptyList(), LinkedHashSet(newExcluded))
            } else {
                val byId = survivors.associateBy { it.id }
                val oldUnshuffledSet = oldUnshuffled.toSet()
                // Snapshot ids that still survive keep their order, and survivors missing from the
                // snapshot follow them.
                val nextUnshuffled = oldUnshuffled.mapNotNull { byId[it] } +
                        survivors.filter { it.id !in oldUnshuffledSet }
                val viewed = arrange(survivors, additions, overridden, sourceIds, playedIds, playlistId, nextUnshuffled)
                // While shuffled, the live order keeps the survivors as they are with the
                // additions appended, and the arranged view becomes the new unshuffled snapshot.
                change = PlaylistQueueChange(ArrayList(survivors + additions), viewed, LinkedHashSet(newExcluded))
            }

            val finalIds = change.items.map { it.id }
            val finalIdSet = finalIds.toSet()
            var dirty = false

            val staleEntries = entries.filter { it.id !in finalIdSet }
            val byId = entries.associateBy { it.id }
            // New items get entries only for episodes that exist in the database.
            val freshAdditions = change.items.filter { it.id == 0L }
            val knownEpisodeIds = if (freshAdditions.isEmpty()) emptySet()
            else query<Episode>("id IN $0", freshAdditions.map { it.episodeId }).find().map { it.id }.toSet()
            // Map keys are episode ids, which are unique because the additions were made distinct.
            // UpdatePolicy.ERROR makes copyToRealm throw if the new id already exists.
            val freshEntries = freshAdditions.filter { it.episodeId in knownEpisodeIds }.associate { item ->
                item.episodeId to copyToRealm(QueueEntry().apply {
                    id = getEntityId()
                    queueId = SESSION_QUEUE_ID
                    episodeId = item.episodeId
                    originPlaylistId = playlistId
                }, UpdatePolicy.ERROR)
            }

            // The reconciled queue in its new relative order, so both the room
            // positions and the unshuffled snapshot can be rebuilt from it.
            val reconciledInOrder = change.items.mapNotNull {
                // Additions whose episode was not found have no fresh entry, so mapNotNull drops
                // them.
                if (it.id == 0L) freshEntries[it.episodeId] else byId[it.id]
            }
            val unshuffledInOrder = change.unshuffled.mapNotNull {
                if (it.id == 0L) freshEntries[it.episodeId]?.id else byId[it.id]?.id
            }
            // Uses the old positions, read before any renumbering below.
            val atOrBeforeCursorIds = items.filter { it.position <= queue.currentEntryPosition }.map { it.id }.toSet()

            // Deleting or creating entries both count as changes.
            if (staleEntries.isNotEmpty() || freshEntries.isNotEmpty()) {
                staleEntries.forEach { delete(it) }
                dirty = true
            }
            // Position only matters as a relative order within this queue.
            reconciledInOrder.forEachIndexed { idx, entry ->
                val wanted = (idx + 1L) * 10000L
                if (entry.position != wanted) {
                    entry.position = wanted
                    dirty = true
                }
            }
            // Keep the rendered boundary stable; the cursor is never retargeted.
            val cursorEntry = reconciledInOrder.find { it.id == queue.currentEntryId }
            // If the current entry is gone, the boundary moves to the last surviving entry that
            // was at or before the old position, or to 0 when there is none.
            val wantedPos = cursorEntry?.position
                ?: reconciledInOrder.lastOrNull { it.id in atOrBeforeCursorIds }?.position
                ?: 0L
            if (queue.currentEntryPosition != wantedPos) {
                queue.currentEntryPosition = wantedPos
                dirty = true
            }
            if (queue.playlistSourceIds != sourceIds) {
                queue.playlistSourceIds.clear()
                queue.playlistSourceIds.addAll(sourceIds)
                dirty = true
            }
            if (queue.playlistExcludedIds.toSet() != change.excluded) {
                queue.playlistExcludedIds.clear()
                queue.playlistExcludedIds.addAll(change.excluded)
                dirty = true
            }
            if (queue.unshuffledEntryIds != unshuffledInOrder) {
                queue.unshuffledEntryIds.clear()
                queue.unshuffledEntryIds.addAll(unshuffledInOrder)
                dirty = true
            }
            // update is called only when some field actually changed.
            if (dirty) queue.update()
        }
    }
}

suspend fun startPlaylistQueueSync() {
    val realm = getRealm()
    // Each change to the queue row emits here. It drives both the link watch and the queueState
    // flow below.
    val sessions = realm.query<PlayQueue>("id == $0", SESSION_QUEUE_ID).asFlow()
    val linked = sessions.map { results ->
        results.list.firstOrNull()?.let { it.linkedPlaylistId to it.sessionGeneration }
    }.distinctUntilChanged()
    // collectLatest cancels the inner collection when the link or generation changes, so only the
    // current playlist is followed.
    linked.collectLatest { session ->
        if (session == null || session.first == -1L) return@collectLatest
        val source = playlistItemsFlow(session.first, realm)
        // Episode ids of the playlist, in playlist order.
        val sourceIds = source.map { items -> items.indices.map { episodeIdAt(items, it) } }
            .distinctUntilChanged()
        // Queue state the arranged playlist order depends on.
        val queueState = sessions.map { results ->
            results.list.firstOrNull()?.let { q ->
                listOf(q.currentEntryId, q.currentEntryPosition,
                    if (q.unshuffledEntryIds.isEmpty()) 0L else 1L,
                    if (q.playlistOrderOverridden) 1L else 0L)
            }
        }.distinctUntilChanged()
        // The queue state value is ignored. Its only role is to trigger another reconcile with the
        // latest ids when the cursor, shuffle or override state changes.
        combine(sourceIds, queueState) { ids, _ -> ids }.collect { ids ->
            reconcileLinkedPlaylist(realm, session.first, session.second, ids)
        }
    }
}
