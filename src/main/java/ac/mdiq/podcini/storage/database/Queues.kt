/*
 * Play queues: the listening session (queue id 100000) that playback follows, the user's queues
 * and playlists, and the entries (QueueEntry rows, ordered by position in steps of 10,000) that
 * put episodes in them. initQueues makes sure the session exists, keeps queuesLive and actQueueFlow
 * (the session) current and starts the sync of the session with the playlist it is linked to
 * (PlaylistQueueSync);
 * addToQueue / removeFromQueue edit one queue, deleteQueue drops one; replaceListeningQueue installs
 * a captured snapshot as the session (asking first, when asked to keep the current one, whether to
 * add or replace) and undoListeningQueue brings back the session it replaced.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.specs.EnqueueLocation
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.utils.Logd

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.UpdatePolicy

import java.util.concurrent.Executors

import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

private const val TAG = "Queues"

/** Id of the listening session's queue. */
const val SESSION_QUEUE_ID = 100000L

/** Distance between the positions of neighbouring entries, leaving room for inserts. */
private const val POSITION_STEP = 10_000L

/** Serializes every replacement of the listening session. */
val listeningSessionMutex = Mutex()

/** One thread for session installs, so their writes keep their order. */
val listeningSessionDispatcher = Executors.newSingleThreadExecutor { r -> Thread(r, "ListeningSession") }.asCoroutineDispatcher()

/** The queues the user can pick from (every queue but the listening session), by id. */
var queuesLive: List<PlayQueue> = listOf()
    private set

var queuesJob: Job? = null

/**
 * Creates the listening session queue when the store has none, starts watching the queues (the
 * session into actQueueFlow) and starts keeping the session in step with its linked playlist.
 */
suspend fun initQueues() {
    val db = realm
    db.write {
        if (query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find() == null)
            copyToRealm(PlayQueue().apply {
                id = SESSION_QUEUE_ID
                identity = "session"
                linkedPlaylistId = -1L
                previousLinkedPlaylistId = -1L
            })
    }
    queuesLive = db.query(PlayQueue::class, "id != $0", SESSION_QUEUE_ID).find().map { db.copyFromRealm(it) }.sortedBy { it.id }
    if (queuesJob == null) queuesJob = runOnIOScope {
        launch { db.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().asFlow().collect { change -> change.obj?.let { actQueueFlow.value = it } } }
        db.query(PlayQueue::class, "id != $0", SESSION_QUEUE_ID).asFlow().collect { change ->
            queuesLive = change.list.map { db.copyFromRealm(it) }.sortedBy { it.id }
        }
    }
    if (playlistSyncJob == null) playlistSyncJob = runOnIOScope { startPlaylistQueueSync() }
}

/** Writes the given entry ids' positions in list order (first gets one step). */
internal fun writeEntryOrder(realm: MutableRealm, entryIds: List<Long>) {
    val entries = realm.query(QueueEntry::class, "id IN $0", entryIds).find().associateBy { it.id }
    entryIds.forEachIndexed { index, id -> entries[id]?.position = (index + 1L) * POSITION_STEP }
}

/**
 * Adds the episodes not yet in queue, in list order, at its back (EnqueueLocation.BACK) or else
 * at its front. With sessionGeneration given, nothing is added when the queue was replaced since
 * (its generation changed). Episodes not stored yet are stored first.
 */
suspend fun addToQueue(episodes: List<Episode>, queue: PlayQueue, location: EnqueueLocation, sessionGeneration: Long? = null) {
    if (episodes.isEmpty()) return
    realm.write {
        val q = query(PlayQueue::class, "id == $0", queue.id).first().find() ?: return@write
        if (sessionGeneration != null && q.sessionGeneration != sessionGeneration) {
            Logd(TAG, "addToQueue: queue ${q.id} changed since, nothing added")
            return@write
        }
        val entries = query(QueueEntry::class, "queueId == $0 SORT(position ASC)", q.id).find().toList()
        val present = entries.map { it.episodeId }.toMutableSet()
        val toAdd = episodes.filter { present.add(it.id) }
        if (toAdd.isEmpty()) return@write
        for (e in toAdd) {
            val stored = query(Episode::class, "id == $0", e.id).first().find() ?: copyToRealm(e, UpdatePolicy.ALL)
            // A queued episode that was not yet played in any way is marked QUEUE
            if (stored.playState in unqueuedStates) stored.playState = EpisodeState.QUEUE.code
        }
        val newEntries = toAdd.map { e ->
            copyToRealm(QueueEntry().apply {
                id = getEntityId()
                queueId = q.id
                episodeId = e.id
                originPlaylistId = q.id
            })
        }
        val ordered = if (location == EnqueueLocation.BACK) entries + newEntries else newEntries + entries
        writeEntryOrder(this, ordered.map { it.id })
        q.update()
    }
}

/** Play states an episode leaves for QUEUE when it is queued. */
private val unqueuedStates = setOf(EpisodeState.UNSPECIFIED.code, EpisodeState.NEW.code, EpisodeState.UNPLAYED.code)

/** Removes the episodes' entries from queue. */
suspend fun removeFromQueue(queue: PlayQueue, episodes: List<Episode>) {
    if (episodes.isEmpty()) return
    realm.write {
        val entries = query(QueueEntry::class, "queueId == $0", queue.id).find().filter { e -> episodes.any { it.id == e.episodeId } }
        if (entries.isEmpty()) return@write
        val ids = entries.map { it.episodeId }
        entries.forEach { delete(it) }
        // An episode marked QUEUE that is now in no queue goes back to UNPLAYED
        for (id in ids) {
            if (query(QueueEntry::class, "episodeId == $0", id).count().find() > 0L) continue
            val e = query(Episode::class, "id == $0", id).first().find() ?: continue
            if (e.playState == EpisodeState.QUEUE.code) e.playState = EpisodeState.UNPLAYED.code
        }
        query(PlayQueue::class, "id == $0", queue.id).first().find()?.update()
    }
}

/** Deletes queue and its entries; its episodes that are then in no queue leave QUEUE as in removeFromQueue. */
suspend fun deleteQueue(queue: PlayQueue, episodes: List<Episode>) {
    removeFromQueue(queue, episodes)
    realm.write {
        delete(query(QueueEntry::class, "queueId == $0", queue.id).find())
        query(PlayQueue::class, "id == $0", queue.id).first().find()?.let { delete(it) }
    }
}

/** Adds each episode at the back of the queue its feed is assigned to (Feed.queueId); episodes whose feed or queue is not stored are skipped. */
suspend fun addToAssQueue(episodes: List<Episode>) {
    for ((queueId, eps) in episodes.groupBy { it.feed?.queueId }) {
        if (queueId == null) continue
        val queue = realm.query(PlayQueue::class, "id == $0", queueId).first().find() ?: continue
        addToQueue(eps, queue, EnqueueLocation.BACK)
    }
}

/** Current session entry's episode id and that episode's position, or (-1, 0) when there is none. */
private fun sessionPlayback(db: Realm): Pair<Long, Int> {
    val queue = db.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find() ?: return Pair(-1L, 0)
    val entry = db.query(QueueEntry::class, "id == $0", queue.currentEntryId).first().find() ?: return Pair(-1L, 0)
    val episode = db.query(Episode::class, "id == $0", entry.episodeId).first().find() ?: return Pair(-1L, 0)
    return Pair(episode.id, episode.position)
}

/**
 * Makes the snapshot the listening session, starting at startId, named origin and linked to
 * playlistId (-1 for none). With keepCurrent and a non-empty session the user is asked first:
 * ADD appends the snapshot's episodes to the session instead. Returns whether the session changed.
 */
suspend fun replaceListeningQueue(snapshot: PlaybackSnapshot, startId: Long, origin: String, playlistId: Long = -1L, keepCurrent: Boolean = false): Boolean {
    val db = realm
    if (keepCurrent && db.query(QueueEntry::class, "queueId == $0", SESSION_QUEUE_ID).count().find() > 0L) {
        if (askBeforeQueueSwitch(origin) == QueueSwitchChoice.ADD) {
            val session = db.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find() ?: return false
            val episodes = db.query(Episode::class, "id IN $0", snapshot.ids).find().associateBy { it.id }
            val present = db.query(QueueEntry::class, "queueId == $0", SESSION_QUEUE_ID).find().map { it.episodeId }.toSet()
            val toAdd = snapshot.ids.mapNotNull { episodes[it] }
            addToQueue(toAdd, session, EnqueueLocation.BACK)
            return toAdd.any { it.id !in present }
        }
    }
    return installPlaybackSnapshot(snapshot, startId, db, null, playlistId, { sessionPlayback(db) }, null, origin, true)
}

/**
 * Puts back the session that the last replacement saved, with its current episode and position.
 * Returns false when there is nothing to undo or the session changed since.
 */
suspend fun undoListeningQueue(chooseSave: (suspend (String?) -> QueueSaveChoice?)?): Boolean {
    val db = realm
    val queue = db.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find() ?: return false
    if (!queue.undoAvailable || queue.previousIds.isEmpty()) return false
    val ids = queue.previousIds.toList()
    val restore = ListeningRestore(
        origins = queue.previousOrigins.toList(),
        name = queue.previousName ?: "",
        currentId = queue.previousCurrentId,
        position = queue.previousPosition,
        repeat = queue.previousRepeat,
        continuous = queue.previousContinuous,
        expectedUpdated = queue.updated,
        entryIndex = queue.previousEntryIndex,
        linkedPlaylistId = queue.previousLinkedPlaylistId,
        sourceIds = queue.previousPlaylistSourceIds.toList(),
        excludedIds = queue.previousPlaylistExcludedIds.toSet(),
        orderOverridden = queue.previousPlaylistOrderOverridden,
        unshuffledIndices = queue.previousUnshuffledIndices.toList(),
    )
    val startId = if (restore.currentId in ids) restore.currentId else ids[restore.entryIndex.coerceIn(0, ids.size - 1)]
    return installPlaybackSnapshot(PlaybackSnapshot.fromIds(ids), startId, db, chooseSave, restore.linkedPlaylistId, { sessionPlayback(db) }, restore, restore.name, restore.continuous)
}

/**
 * Stages one chunk of snapshot ids under sessionKey; offset is the chunk's index in the snapshot,
 * which gives the entry positions and the restore's origins.
 */
internal fun snapshotChunkWriter(ids: List<Long>, sessionKey: Long, offset: Int, restore: ListeningRestore?, playlistId: Long): MutableRealm.() -> Unit = {
    val stored = query(Episode::class, "id IN $0", ids).find().map { it.id }.toSet()
    ids.forEachIndexed { i, episodeId ->
        if (episodeId in stored) copyToRealm(QueueEntry().apply {
            id = getEntityId()
            queueId = sessionKey
            this.episodeId = episodeId
            position = (offset + i + 1L) * POSITION_STEP
            originPlaylistId = restore?.origins?.getOrNull(offset + i) ?: playlistId
        })
    }
}

/** Deletes the entries staged under sessionKey. */
internal suspend fun clearListeningSession(sessionKey: Long, database: Realm) {
    database.write { delete(query(QueueEntry::class, "queueId == $0", sessionKey).find()) }
}

/**
 * Stores a new playlist named name holding episodes in order; with rules, it is a smart playlist
 * taking rules' settings. Returns the stored playlist.
 */
suspend fun createPlaylist(name: String, episodes: List<Episode>, rules: PlayQueue?): PlayQueue {
    val playlist = PlayQueue().apply {
        id = getEntityId()
        this.name = name
        linkedPlaylistId = -1L
        previousLinkedPlaylistId = -1L
        if (rules != null) {
            smart = true
            ruleText = rules.ruleText
            ruleTag = rules.ruleTag
            ruleTagDescendants = rules.ruleTagDescendants
            ruleArtist = rules.ruleArtist
            ruleKind = rules.ruleKind
            ruleBrowseFilter = rules.ruleBrowseFilter
            ruleDownloaded = rules.ruleDownloaded
            ruleFavourite = rules.ruleFavourite
            ruleUnfinished = rules.ruleUnfinished
            ruleFeedIds.addAll(rules.ruleFeedIds)
            sortOrderCode = rules.sortOrderCode
        }
    }
    val stored = upsert(playlist) {}
    addToQueue(episodes, stored, EnqueueLocation.BACK)
    Logd(TAG, "createPlaylist: ${stored.id} $name with ${episodes.size} episodes")
    return stored
}
