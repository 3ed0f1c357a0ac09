/*
 * Swaps the session play queue's contents for the rows of another queue and saves the old session
 * state as an undo snapshot. Rows whose episode no longer exists are pruned from the source. The
 * session's entries, name, position and flags are copied into its previous fields, those entries
 * are deleted, and the surviving source rows are moved over. It then picks the entry to resume
 * from, applies the restore or default settings and calls update().
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

/** Throws when uninitialized, returns false when stale or nothing valid remains, and true after replacing the queue. */
internal class InstallPlaybackSnapshotLambda(
    private val restore: ListeningRestore?,
    private val queueId: Long,
    private val previousCurrentId: Long,
    private val previousPosition: Int,
    private val defaultName: String,
    private val defaultContinuous: Boolean,
) : (MutableRealm) -> Boolean {
    override fun invoke(realm: MutableRealm): Boolean {
        // 100000 is the id of the session play queue
        val mainQueue = realm.query<PlayQueue>("id == $0", SESSION_QUEUE_ID).first().find()
            ?: error("Listening session is not initialized")
        // With a restore, the session must still hold an undo snapshot and an unchanged updated
        // stamp; otherwise the restore is stale and nothing is changed.
        if (restore != null && (!mainQueue.undoAvailable || mainQueue.updated != restore.expectedUpdated)) return false

        // Remove rows whose episode has gone, in bounded batches, until a batch holding an existing episode is found.
        var lastInvalidEntryPosition = -1L
        // Reads 250 rows at a time after the last position seen, stopping at the end of the queue
        // or at the first batch that holds an existing episode; later rows are pruned by the move
        // loop below.
        do {
            val batch = realm.query<QueueEntry>(
                "queueId == $0 AND position > $1 SORT(position ASC)", queueId, lastInvalidEntryPosition).limit(250).find().toList()
            if (batch.isEmpty()) break
            lastInvalidEntryPosition = batch.last().position
            val existingEpisodeIds = realm.query<Episode>("id IN $0", batch.map { it.episodeId }).find().mapTo(HashSet()) { it.id }
            batch.forEach { entry -> if (entry.episodeId !in existingEpisodeIds) realm.delete(entry) }
        } while (existingEpisodeIds.isEmpty())
        // Nothing is left to install, so false is returned after the pruning above.
        if (realm.query<QueueEntry>("queueId == $0", queueId).count().find() == 0L) return false

        val entries = realm.query<QueueEntry>("queueId == $0 SORT(position ASC)", SESSION_QUEUE_ID).find()
        // This is -1 when the current entry id matches no row.
        val currentEntryIndex = entries.indexOfFirst { it.id == mainQueue.currentEntryId }
        mainQueue.previousEntryIndex = currentEntryIndex
        mainQueue.previousIds.clear()
        mainQueue.previousIds.addAll(entries.map { it.episodeId })
        mainQueue.previousOrigins.clear()
        mainQueue.previousOrigins.addAll(entries.map { it.originPlaylistId })
        mainQueue.previousName = mainQueue.originName
        mainQueue.previousCurrentId = previousCurrentId
        mainQueue.previousPosition = previousPosition
        mainQueue.previousRepeat = mainQueue.repeatQueue
        mainQueue.previousContinuous = mainQueue.playInSequence
        mainQueue.undoAvailable = entries.isNotEmpty()

        // Repoint retained rows in bounded batches, dropping those whose episode is gone.
        realm.delete(entries)
        // Each pass either repoints or deletes every row it fetched, so the next query returns
        // rows not yet handled.
        while (true) {
            val retained = realm.query<QueueEntry>("queueId == $0", queueId).limit(250).find().toList()
            if (retained.isEmpty()) break
            val existingEpisodeIds = realm.query<Episode>("id IN $0", retained.map { it.episodeId }).find().mapTo(HashSet()) { it.id }
            retained.forEach { entry ->
                if (entry.episodeId in existingEpisodeIds) entry.queueId = SESSION_QUEUE_ID
                else realm.delete(entry)
            }
        }

        val newEntries = realm.query<QueueEntry>("queueId == $0 SORT(position ASC)", SESSION_QUEUE_ID).find()
        val resumeEntry = restore?.let { saved ->
            val currentId = saved.currentId
            // Prefers the row at the saved slot holding the saved episode, so entryIndex 2 gives
            // position 30000. It then falls back to any row with that episode, then to the first
            // row.
            newEntries.firstOrNull { it.position == (saved.entryIndex + 1L) * 10000L && it.episodeId == currentId } ?: newEntries.firstOrNull { it.episodeId == currentId } ?: newEntries.firstOrNull()
        } ?: newEntries.firstOrNull()

        mainQueue.currentEntryId = resumeEntry?.id ?: 0L
        mainQueue.currentEntryPosition = resumeEntry?.position ?: 0L
        mainQueue.originName = restore?.name ?: defaultName
        mainQueue.identity = "session"
        mainQueue.playInSequence = restore?.continuous ?: defaultContinuous
        mainQueue.repeatQueue = restore?.repeat ?: false
        // Restoring puts the saved playback position back on the current episode and hides the
        // undo snapshot written above.
        restore?.let { saved ->
            realm.query<Episode>("id == $0", saved.currentId).first().find()?.let { it.position = saved.position }
            mainQueue.undoAvailable = false
        }
        mainQueue.unshuffledIds.clear()
        mainQueue.unshuffledEntryIds.clear()
        mainQueue.update()
        return true
    }
}
