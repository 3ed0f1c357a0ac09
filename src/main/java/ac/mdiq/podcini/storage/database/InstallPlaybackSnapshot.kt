/*
 * Installs a playback snapshot as the listening session, with installs serialized by a mutex on a
 * dedicated dispatcher.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import io.github.zentelin.krdb.Realm
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Stages the snapshot in chunks, then replaces the listening session queue in one write. The staged
 * entries are cleared afterwards, also on failure or cancellation.
 */
suspend fun installPlaybackSnapshot(
    snapshot: PlaybackSnapshot,
    startId: Long,
    database: Realm,
    chooseSave: (suspend (String?) -> QueueSaveChoice?)?,
    playlistId: Long,
    currentPlayback: suspend () -> Pair<Long, Int>,
    restore: ListeningRestore?,
    origin: String,
    continuous: Boolean,
): Boolean = withContext(listeningSessionDispatcher) {
    listeningSessionMutex.withLock {
        // Returns false before any write when the start episode is not in the snapshot.
        if (startId !in snapshot.ids) return@withLock false
        val lastId = database.query(QueueEntry::class, "TRUEPREDICATE").max(Long::class).find()
        // Passes the highest stored entry value, or 0 when there are none, to getEntityId before
        // any ids are drawn for this install.
        getEntityId(lastId ?: 0L)
        val current = database.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find()
        val entries = database.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", SESSION_QUEUE_ID).find()
        val linkedId = current?.linkedPlaylistId ?: -1L
        // Anything but an unchanged, still existing linked playlist counts as a custom arrangement.
        val customArrangement = linkedId == -1L || current?.playlistOrderOverridden == true || current?.playlistExcludedIds?.isNotEmpty() == true || entries.any { it.originPlaylistId != linkedId } ||
            database.query(PlayQueue::class, "id == $0", linkedId).first().find() == null
        // The user is asked whether to save the old queue only when a prompt is supplied, the
        // queue has entries and it counts as a custom arrangement. Reinstalling the same linked
        // playlist with the identical episode order skips the prompt.
        val choice = if (chooseSave != null && entries.isNotEmpty() && customArrangement) {
            if (playlistId == linkedId && entries.map { it.episodeId } == snapshot.ids) null
            else chooseSave(current?.originName.orEmpty())
        } else null
        // Staged entries are grouped under this key until the commit moves them, and the key also
        // scopes the cleanup in finally.
        val sessionKey = getEntityId() + Long.MIN_VALUE
        try {
            for (start in snapshot.ids.indices step 250) {
                currentCoroutineContext().ensureActive()
                val end = minOf(snapshot.ids.size, start + 250)
                // Each chunk is its own write and receives its start offset within the snapshot.
                database.write(snapshotChunkWriter(snapshot.ids.subList(start, end), sessionKey, start, restore, playlistId))
            }
            // This is read after staging and just before the commit, so the undo position that
            // gets saved is as recent as possible.
            val (currentId, position) = currentPlayback()
            currentCoroutineContext().ensureActive()
            // The queue replacement must not be interrupted by cancellation.
            val committed = withContext(NonCancellable) {
                database.write(ListeningSessionWrite(restore, sessionKey, startId, currentId, position, choice, origin, continuous, playlistId, snapshot))
            }
            // This is false when the commit declined, for example when a restore no longer
            // matches.
            committed
        } finally { withContext(NonCancellable) { clearListeningSession(sessionKey, database) } }
    }
}
