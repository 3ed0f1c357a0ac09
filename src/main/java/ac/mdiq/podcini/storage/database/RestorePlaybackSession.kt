/*
 * Restores the session queue with id 100000L from entries stored under queueId, in one write
 * transaction, and returns whether it did. It prunes entries of deleted episodes, then saves the
 * current session into the previous fields for undo, and either moves the old entries into a new
 * named queue or deletes them. It then moves queueId's entries across, picks the current entry and
 * sets session settings from restore or the fallback arguments.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

internal class RestorePlaybackSession(private val restore: ListeningRestore?, private val queueId: Long, private val currentEpisodeId: Long,
                                      private val previousCurrentId: Long, private val previousPosition: Int, private val choice: QueueSaveChoice?,
                                      private val fallbackName: String, private val fallbackContinuous: Boolean, private val linkedPlaylistId: Long,
                                      private val snapshot: PlaybackSnapshot) : (MutableRealm) -> Boolean {
    override fun invoke(realm: MutableRealm): Boolean {
        // A missing session queue throws rather than returning false.
        val queue = realm.query(PlayQueue::class, "id == \$0", SESSION_QUEUE_ID).first().find()
            ?: error("Listening session is not initialized")
        // An undo restore proceeds only while undo is still offered and the queue's updated stamp
        // matches the expected one; otherwise nothing is written.
        if (restore != null && (!queue.undoAvailable || queue.updated != restore.expectedUpdated)) return false

        // Drop entries of missing episodes batch by batch until a batch with existing episodes is found
        var alignedExists = false
        // Starting at -1 lets the first page include position 0; each later page of 250 begins
        // after the last position seen.
        var cursor = -1L
        while (!alignedExists) {
            val rows = realm.query(QueueEntry::class, "queueId == \$0 AND position > \$1 SORT(position ASC)", queueId, cursor).limit(250).find().toList()
            if (rows.isEmpty()) break
            cursor = rows.last().position
            val ids = realm.query(Episode::class, "id IN \$0", rows.map { it.episodeId }).find().map { it.id }.toHashSet()
            rows.filterNot { ids.contains(it.episodeId) }.forEach { realm.delete(it) }
            // Stops at the first page holding any existing episode; later pages are left to the
            // move loop below, which also deletes missing episodes.
            alignedExists = ids.isNotEmpty()
        }
        val currentExists = realm.query(Episode::class, "id == \$0", currentEpisodeId).first().find() != null
        // Entries pruned above stay deleted even when this returns false.
        if (!currentExists || realm.query(QueueEntry::class, "queueId == \$0 AND episodeId == \$1", queueId, currentEpisodeId).first().find() == null) return false

        val restoredEntries = realm.query(QueueEntry::class, "queueId == \$0 SORT(position ASC)", SESSION_QUEUE_ID).find()
        // -1 when no entry matches the current entry id.
        val oldIndex = restoredEntries.indexOfFirst { it.id == queue.currentEntryId }
        queue.previousEntryIndex = oldIndex
        queue.previousIds.clear()
        queue.previousIds += restoredEntries.map { it.episodeId }
        queue.previousOrigins.clear()
        queue.previousOrigins += restoredEntries.map { it.originPlaylistId }
        queue.previousName = queue.originName
        queue.previousCurrentId = previousCurrentId
        queue.previousPosition = previousPosition
        queue.previousRepeat = queue.repeatQueue
        queue.previousContinuous = queue.playInSequence
        queue.previousLinkedPlaylistId = queue.linkedPlaylistId
        queue.previousPlaylistSourceIds.clear()
        queue.previousPlaylistSourceIds += queue.playlistSourceIds
        queue.previousPlaylistExcludedIds.clear()
        queue.previousPlaylistExcludedIds += queue.playlistExcludedIds
        queue.previousPlaylistOrderOverridden = queue.playlistOrderOverridden

        // The unshuffled order is saved as indices into previousIds, because the entry ids
        // themselves are moved or deleted below; unknown ids are dropped.
        val entryIndexById = restoredEntries.mapIndexed { index: Int, entry: QueueEntry -> entry.id to index }.toMap()
        queue.previousUnshuffledIndices.clear()
        queue.previousUnshuffledIndices += queue.unshuffledEntryIds.mapNotNull { entryIndexById[it] }
        // Undo is offered only when there are entries to go back to.
        queue.undoAvailable = restoredEntries.isNotEmpty()

        // Either save the replaced session entries into a new queue or discard them
        if (choice?.name != null) {
            realm.copyToRealm(PlayQueue().apply {
                id = getEntityId()
                name = choice.name
                removeWhenFinished = choice.temporary
            }, UpdatePolicy.ERROR).let { target ->
                for (entry in restoredEntries.toList()) {
                    // Entries are reassigned, not copied, so the new queue keeps their positions.
                    entry.queueId = target.id
                    entry.originPlaylistId = target.id
                }
            }
        } else realm.delete(restoredEntries)

        // Move entries with existing episodes into the session queue, delete the rest
        do {
            // Every batch entry either leaves queueId or is deleted, so the next query yields
            // fresh rows and the loop ends when none remain.
            val batch = realm.query(QueueEntry::class, "queueId == \$0", queueId).limit(250).find().toList()
            if (batch.isEmpty()) break
            val ids = realm.query(Episode::class, "id IN \$0", batch.map { it.episodeId }).find().map { it.id }.toHashSet()
            for (entry in batch) if (entry.episodeId in ids) entry.queueId = SESSION_QUEUE_ID else realm.delete(entry)
        } while (true)

        val activeEntries = realm.query(QueueEntry::class, "queueId == \$0 SORT(position ASC)", SESSION_QUEUE_ID).find()
        val target = restore?.let { ListeningRestore ->
            val currentId = ListeningRestore.currentId
            // Prefers the entry at the slot derived from the saved index, e.g. entryIndex 2 gives
            // position 30000, else the first entry of that episode.
            activeEntries.find { it.position == (ListeningRestore.entryIndex + 1L) * 10000L && it.episodeId == currentId } ?: activeEntries.find { it.episodeId == currentId }
        } ?: activeEntries.find { it.episodeId == currentEpisodeId } ?: activeEntries.firstOrNull()
        // An empty queue leaves id and position 0.
        queue.currentEntryId = target?.id ?: 0L
        queue.currentEntryPosition = target?.position ?: 0L
        queue.originName = restore?.name ?: fallbackName
        queue.identity = "session"
        queue.playInSequence = restore?.continuous ?: fallbackContinuous
        queue.repeatQueue = restore?.repeat ?: false
        if (restore != null) {
            // Also restores the saved playback position and consumes the undo.
            realm.query(Episode::class, "id == \$0", restore.currentId).first().find()?.position = restore.position
            queue.undoAvailable = false
        }
        // A fallback link is kept only if it is not 100000L and that queue still exists; otherwise
        // -1.
        queue.linkedPlaylistId = restore?.linkedPlaylistId ?: (linkedPlaylistId.takeIf { it != SESSION_QUEUE_ID && realm.query(PlayQueue::class, "id == \$0", it).first().find() != null } ?: -1L)
        queue.playlistSourceIds.clear()
        queue.playlistSourceIds += restore?.sourceIds ?: snapshot.ids.distinct()
        queue.playlistExcludedIds.clear()
        queue.playlistExcludedIds += restore?.excludedIds ?: emptySet()
        queue.playlistOrderOverridden = restore?.orderOverridden ?: false
        queue.sessionGeneration = getEntityId()
        queue.unshuffledIds.clear()
        queue.unshuffledEntryIds.clear()
        // Indices past the end of the new active list are dropped.
        queue.unshuffledEntryIds += restore?.unshuffledIndices?.mapNotNull { activeEntries.getOrNull(it)?.id }.orEmpty()
        queue.update()
        return true
    }
}
