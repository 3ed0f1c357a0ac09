/*
 * Copies episodes into the database where needed and records their ids as a PlaybackSnapshot, then
 * later installs that snapshot as the contents of the play queue with id 100000. Installation
 * first stages queue entries under a temporary queue id in chunked write transactions. One final
 * transaction then saves the old queue into the queue's previous fields for undo, replaces it with
 * the staged entries and applies the name, sequence and repeat settings. A shared mutex serializes
 * installs, and a finally block removes any staged entries left over.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.min

/**
 * Held for a whole install, so two installs never stage into or swap the main queue at the same
 * time.
 */
private val snapshotMutex = Mutex()

/**
 * Ids are kept in input order, duplicates included, whether or not the episode was already stored.
 * Each chunk of 250 costs one IN query, plus a write only when something is missing. Cancellation
 * is checked once per chunk.
 */
internal suspend fun capturePlaybackSnapshot(items: List<Episode>, database: Realm = realm): PlaybackSnapshot = withContext(Dispatchers.Default) {
    val ids = ArrayList<Long>(items.size)
    for (offset in 0 until items.size step 250) {
        currentCoroutineContext().ensureActive()
        val chunk = items.subList(offset, min(items.size, offset + 250))
        val chunkIds = chunk.map { it.id }
        ids.addAll(chunkIds)
        val existingIds = database.query(Episode::class, "id IN $0", chunkIds).find().map { it.id }.toSet()
        val missing = chunkIds.any { id -> !existingIds.contains(id) }
        if (missing) database.write {
            for (episode in chunk) {
                // Existence is checked again inside the transaction, so an episode stored since
                // the read above is not copied a second time.
                if (episode.id !in existingIds && query(Episode::class, "id == $0", episode.id).first().find() == null) copyToRealm(episode)
            }
        }
    }
    PlaybackSnapshot.fromIds(ids)
}

/**
 * Only snapshot entries from startId onward are queued. Returns false if startId is absent, if a
 * restore's precondition fails, or if no staged entry still has its episode. Otherwise returns
 * true after replacing the main queue.
 */
internal suspend fun installPlaybackSnapshot(
    database: Realm,
    snapshot: PlaybackSnapshot,
    startId: Long,
    origin: String,
    playlistId: Long,
    continuous: Boolean,
    restore: ListeningRestore? = null,
    currentPlayback: suspend () -> Pair<Long, Int> = { Pair(-1L, 0) },
): Boolean = withContext(Dispatchers.IO) {
    snapshotMutex.withLock {
        val start = snapshot.ids.indexOf(startId)
        if (start < 0) return@withContext false
        // Temporary queue id under which entries are staged before being moved to the main queue
        val tempQueueId = getEntityId() + Long.MIN_VALUE
        try {
            for (offset in start until snapshot.ids.size step 250) {
                currentCoroutineContext().ensureActive()
                val chunkIds = snapshot.ids.subList(offset, min(snapshot.ids.size, offset + 250))
                database.write {
                    val staged = query(Episode::class, "id IN $0", chunkIds).find()
                    val stagedIds = staged.map { it.id }.toSet()
                    chunkIds.forEachIndexed { indexInChunk, episodeId ->
                        if (episodeId in stagedIds) {
                            // The index is relative to start and counts episodes skipped as
                            // missing, so positions can have gaps but keep snapshot order: with
                            // start 3 and offset 253, indexInChunk 0 gives index 250 and position
                            // 2,510,000.
                            val index = offset - start + indexInChunk
                            copyToRealm(QueueEntry().apply {
                                id = getEntityId()
                                queueId = tempQueueId
                                this@apply.episodeId = episodeId
                                position = (index + 1L) * 10_000L
                                // Origins are looked up by absolute snapshot index, not by the
                                // index relative to start.
                                originPlaylistId = restore?.origins?.getOrNull(offset + indexInChunk) ?: playlistId
                            })
                        }
                    }
                }
            }
            // Taken after staging and just before the commit; it is stored as previousCurrentId
            // and previousPosition for undo.
            val (currentId, currentPosition) = currentPlayback()
            currentCoroutineContext().ensureActive()
            // Once the commit starts, cancellation cannot skip it. The ensureActive above is the
            // last point where an install can be abandoned.
            withContext(NonCancellable) {
                database.write {
                    val queue = query(PlayQueue::class, "id == $0", 100000L).first().find()
                        ?: error("Listening session is not initialized")
                    // A restore only proceeds if undo is still available and the queue has not
                    // been updated since the restore was recorded.
                    if (restore != null && !(queue.undoAvailable && queue.updated == restore.expectedUpdated)) return@write false
                    // Drop leading staged entries whose episodes are gone, up to the first chunk that still has a valid one
                    var afterPosition = -1L
                    while (true) {
                        val chunk = query(QueueEntry::class, "queueId == $0 AND position > $1 SORT(position ASC)", tempQueueId, afterPosition).limit(250).find().toList()
                        if (chunk.isEmpty()) break
                        afterPosition = chunk.last().position
                        val existingIds = query(Episode::class, "id IN $0", chunk.map { it.episodeId }).find().map { it.id }.toSet()
                        chunk.filter { it.episodeId !in existingIds }.forEach { delete(it) }
                        if (existingIds.isNotEmpty()) break
                    }
                    // Every staged entry was pruned, so the main queue is left untouched.
                    if (query(QueueEntry::class, "queueId == $0", tempQueueId).count().find() == 0L) return@write false
                    val snapshotEntries = query(QueueEntry::class, "queueId == $0 SORT(position ASC)", 100000L).find()
                    // The outgoing queue is copied into the previous fields before its entries are
                    // deleted, so undo can rebuild it.
                    queue.previousIds.clear(); queue.previousIds.addAll(snapshotEntries.map { it.episodeId })
                    queue.previousOrigins.clear(); queue.previousOrigins.addAll(snapshotEntries.map { it.originPlaylistId })
                    queue.previousName = queue.originName; queue.previousCurrentId = currentId; queue.previousPosition = currentPosition
                    queue.previousRepeat = queue.repeatQueue; queue.previousContinuous = queue.playInSequence; queue.undoAvailable = snapshotEntries.isNotEmpty()
                    delete(snapshotEntries)
                    // Move the staged entries into the main queue, dropping those whose episodes are gone
                    while (true) {
                        val stagedEntries = query(QueueEntry::class, "queueId == $0", tempQueueId).limit(250).find().toList()
                        if (stagedEntries.isEmpty()) break
                        val existingIds = query(Episode::class, "id IN $0", stagedEntries.map { it.episodeId }).find().map { it.id }.toSet()
                        // Changing queueId takes an entry out of the temporary-queue query, so
                        // each pass shrinks that set and the loop ends.
                        for (entry in stagedEntries) if (entry.episodeId in existingIds) entry.queueId = 100000L else delete(entry)
                    }
                    queue.originName = restore?.name ?: origin; queue.identity = "session"
                    queue.playInSequence = restore?.continuous ?: continuous; queue.repeatQueue = restore?.repeat ?: false
                    if (restore != null) {
                        query(Episode::class, "id == $0", restore.currentId).first().find()?.let { it.position = restore.position }
                        // Applying a restore uses up the undo, so it cannot be applied twice.
                        queue.undoAvailable = false
                    }
                    queue.unshuffledIds.clear(); queue.update()
                    true
                }
            }
        } finally {
            withContext(NonCancellable) {
                // Runs on every exit, including early false returns, exceptions and cancellation,
                // so staged entries never outlive the call.
                database.write { delete(query(QueueEntry::class, "queueId == $0", tempQueueId).find()) }
            }
        }
    }
}
