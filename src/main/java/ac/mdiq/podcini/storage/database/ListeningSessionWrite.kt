/*
 * Commits a staged playback snapshot as the listening session queue inside one database write. It
 * first sweeps out staged entries whose episodes are gone and records the old queue's entries and
 * settings as undo state. It then either moves the old entries into a newly saved queue or deletes
 * them, and moves the staged entries under the session queue id. Finally it picks the current
 * entry and settings from the restore data when that is given, or else from the constructor
 * arguments. It returns false when the restore no longer matches or the start episode or its
 * staged entry is missing.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

internal class ListeningSessionWrite(
    private val restore: ListeningRestore?,
    private val sessionKey: Long, private val startEpisodeId: Long,
    private val currentEpisodeId: Long, private val currentPosition: Int,
    private val choice: QueueSaveChoice?, private val origin: String,
    private val continuous: Boolean, private val linkedPlaylistCandidate: Long,
    private val snapshot: PlaybackSnapshot,
) : (MutableRealm) -> Boolean {
    override fun invoke(realm: MutableRealm): Boolean {
        val queue = realm.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find() ?: error("Listening session is not initialized")
        // A restore only goes ahead while undo is still offered and the queue's updated value
        // equals the one the restore expected; otherwise it returns before changing anything.
        if (restore != null && !(queue.undoAvailable && queue.updated == restore.expectedUpdated)) return false
        var position = -1L
        var found = emptySet<Long>()
        // Pages through staged entries by position and deletes those whose episode is gone,
        // stopping at the first page that has a surviving episode; orphans after that point are
        // dropped by the move loop below.
        do {
            val entries = realm.query(QueueEntry::class, "queueId == $0 AND position > $1 SORT(position ASC)", sessionKey, position).limit(250).find().toList()
            if (entries.isEmpty()) break
            position = entries.last().position
            found = realm.query(Episode::class, "id IN $0", entries.map{it.episodeId}).find().mapTo(HashSet()) { it.id }
            for (entry in entries) if (entry.episodeId !in found) realm.delete(entry)
        } while (found.isEmpty())
        // Give up if the start episode or its staged entry no longer exists.
        if (realm.query(Episode::class, "id == $0", startEpisodeId).first().find() == null ||
            realm.query(QueueEntry::class, "queueId == $0 AND episodeId == $1", sessionKey, startEpisodeId).first().find() == null) return false

        val entries = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", SESSION_QUEUE_ID).find()
        val currentEntry = entries.indexOfFirst { it.id == queue.currentEntryId }
        // This is -1 when the current entry id matches no entry.
        queue.previousEntryIndex = currentEntry
        queue.previousIds.clear(); queue.previousIds.addAll(entries.map { it.episodeId })
        queue.previousOrigins.clear(); queue.previousOrigins.addAll(entries.map { it.originPlaylistId })
        queue.previousName = queue.originName
        queue.previousCurrentId = currentEpisodeId
        queue.previousPosition = currentPosition
        queue.previousRepeat = queue.repeatQueue
        queue.previousContinuous = queue.playInSequence
        queue.previousLinkedPlaylistId = queue.linkedPlaylistId
        queue.previousPlaylistSourceIds.clear(); queue.previousPlaylistSourceIds.addAll(queue.playlistSourceIds)
        queue.previousPlaylistExcludedIds.clear(); queue.previousPlaylistExcludedIds.addAll(queue.playlistExcludedIds)
        queue.previousPlaylistOrderOverridden = queue.playlistOrderOverridden
        val entryIndex = entries.withIndex().associate { it.value.id to it.index }
        queue.previousUnshuffledIndices.clear()
        // Unshuffled entry ids are saved as indices into the old order, and ids no longer present
        // are dropped.
        queue.previousUnshuffledIndices.addAll(queue.unshuffledEntryIds.mapNotNull { entryIndex[it.toLong()] })
        queue.undoAvailable = entries.isNotEmpty()
        if (choice?.name != null) {
            val saved = realm.copyToRealm(PlayQueue().apply { id = getEntityId(); name = choice.name; removeWhenFinished = choice.temporary }, UpdatePolicy.ERROR)
            // The entries are copied to a list first, because retagging queueId changes which
            // entries the query matches.
            for (entry in entries.toList()) {
                entry.queueId = saved.id
                entry.originPlaylistId = saved.id
            }
        } else realm.delete(entries)

        do {
            // Each page is queried afresh, so moved or deleted entries no longer match and the
            // loop ends once no staged entry remains.
            val playlistEntries = realm.query(QueueEntry::class, "queueId == $0", sessionKey).limit(250).find().toList()
            if (playlistEntries.isEmpty()) break
            val playlistEpisodes = realm.query(Episode::class, "id IN $0", playlistEntries.map{it.episodeId}).find().mapTo(HashSet()) { it.id }
            for (entry in playlistEntries) {
                if (entry.episodeId in playlistEpisodes) entry.queueId = SESSION_QUEUE_ID
                else realm.delete(entry)
            }
        } while (true)
        val activeEntries = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", SESSION_QUEUE_ID).find()
        // A restore prefers the entry at position (entryIndex + 1) * 10000 that holds the saved
        // episode (entryIndex 2 gives 30000), then any entry of that episode. Failing those, it
        // takes the first entry of the start episode, then the first entry, and the ids below
        // become 0 when the queue is empty.
        val currentQueueEntry = restore?.let {
            activeEntries.firstOrNull { entry ->
                entry.position == (it.entryIndex + 1L) * 10000L &&
                    entry.episodeId == it.currentId
            } ?: activeEntries.firstOrNull { entry -> entry.episodeId == it.currentId }
        } ?: activeEntries.firstOrNull { it.episodeId == startEpisodeId } ?: activeEntries.firstOrNull()
        queue.currentEntryId = currentQueueEntry?.id ?: 0L
        queue.currentEntryPosition = currentQueueEntry?.position ?: 0L
        queue.originName = restore?.name ?: origin
        queue.identity = "session"
        queue.playInSequence = restore?.continuous ?: continuous
        queue.repeatQueue = restore?.repeat ?: false
        restore?.let {
            realm.query(Episode::class, "id == $0", it.currentId).first().find()?.apply { this.position = it.position }
            // The restored state cannot itself be undone.
            queue.undoAvailable = false
        }
        // A restore's linked id is used as given. Otherwise the candidate is kept only if it is
        // not the session queue id and names a stored queue, and -1 is used if not.
        val linkedId = restore?.linkedPlaylistId ?: linkedPlaylistCandidate
            .takeUnless { it == SESSION_QUEUE_ID || realm.query(PlayQueue::class, "id == $0", it).first().find() == null } ?: -1L
        queue.linkedPlaylistId = linkedId
        queue.playlistSourceIds.clear()
        // distinct keeps the first occurrence of each id, in snapshot order.
        queue.playlistSourceIds.addAll(restore?.sourceIds ?: snapshot.ids.distinct())
        queue.playlistExcludedIds.clear()
        queue.playlistExcludedIds.addAll(restore?.excludedIds ?: emptySet())
        queue.playlistOrderOverridden = restore?.orderOverridden ?: false
        queue.sessionGeneration = getEntityId()
        queue.unshuffledIds.clear()
        queue.unshuffledEntryIds.clear()
        // Saved indices are mapped back to entry ids by their position in the new order, and
        // out-of-range indices are dropped.
        restore?.let { saved -> queue.unshuffledEntryIds.addAll(saved.unshuffledIndices.mapNotNull { activeEntries.getOrNull(it.toInt())?.id }) }
        queue.update()
        return true
    }
}
