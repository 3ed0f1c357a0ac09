package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryJson
import android.net.Uri
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer

/**
 * Looks up, caches and edits lyrics per episode. Everything is stored on the episode's `RecordingLyrics` row.
 */
object LyricsRepository {

    /** Lookups run on app lifetime, independent of the screen that started them. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Serializes saves of the same row. */
    internal val locks = Array(32) { Mutex() }

    /** Latest playback lookup per player index, with the episode id it runs for. */
    private val active = LinkedHashMap<Int, Pair<Long, Job>>()

    /**
     * Signals each finished playback lookup. With no replay and a buffer of four that drops the
     * oldest, emit never waits on a slow collector, and a signal sent with no collector is simply
     * lost.
     */
    private val playbackResults = MutableSharedFlow<Unit>(0, 4, BufferOverflow.DROP_OLDEST)

    /** Candidates from the last search stored on [rec]; empty when there is no cache. */
    internal fun cachedCandidates(rec: RecordingLyrics?): List<Lyrics> =
        rec?.cache?.takeIf { it.isNotBlank() }?.let { libraryJson.decodeFromString(ListSerializer(Lyrics.serializer()), it) }
            ?: emptyList()

    /** Clears the manual lyrics of other episodes that share [song]'s manual key. */
    fun clearOtherManualCopies(mutableRealm: MutableRealm, song: Song) {
        // A song without a manual key shares its lyrics with no other episode, so there is nothing
        // to clear.
        val key = song.manualKey ?: return
        // Only other episodes' non-empty manual copies match; the song's own row is left for the
        // caller, and this runs inside the caller's write transaction.
        mutableRealm.query(RecordingLyrics::class, "manualKey == $0 AND episodeId != $1 AND manual != ''", key, song.id)
            .find()
            .forEach { it.manual = "" }
    }

    /** Runs [block] on the episode's row inside a write, creating the row when it doesn't exist yet. */
    suspend fun edit(episodeId: Long, block: (MutableRealm, RecordingLyrics) -> Unit) {
        realm.write {
            // The lookup and the creation happen in the same write, so two edits never see a
            // missing row between them. With UpdatePolicy.ERROR, a conflicting existing object
            // throws rather than being overwritten.
            val rec = query(RecordingLyrics::class, "episodeId == $0", episodeId).first().find()
                ?: copyToRealm(RecordingLyrics().apply { this.episodeId = episodeId }, UpdatePolicy.ERROR)
            // The block gets the MutableRealm too, so it can change other rows in the same
            // transaction, as reset and save do.
            block(this, rec)
        }
    }

    /** Reads the local copy (when [readLocal]) and searches for candidates, storing both on the episode's row. */
    suspend fun lookup(
        song: Song,
        readLocal: Boolean,
        recording: Recording = song.tags,
        keepDue: Boolean = false,
        download: Boolean = true,
        onProgress: (Int, Int) -> Unit,
    ): List<Lyrics> = withContext(Dispatchers.IO) {
        if (readLocal) {
            // A null result clears both local fields, so a local copy that no longer exists is not
            // kept.
            val local = readLocalLyrics(song)
            edit(song.id) { _, rl ->
                rl.localLyrics = local?.let { libraryJson.encodeToString(Lyrics.serializer(), it) }
                rl.localLocation = if (local != null) song.location else null
            }
        }
        val query = searchQuery(recording)
        val list = ArrayList(searchLyrics(query, onProgress))
        // The first candidate becomes the downloaded lyrics; with download off, the stored
        // downloaded value is left as it was.
        val lyrics = if (download) list.firstOrNull() else null
        edit(song.id) { _, rl ->
            rl.cache = libraryJson.encodeToString(ListSerializer(Lyrics.serializer()), list)
            rl.query = query
            // Zero keeps an empty search due for another look.
            rl.searched = if (keepDue && list.isEmpty()) 0L else System.currentTimeMillis()
            // An empty search never overwrites earlier downloaded lyrics.
            if (lyrics != null) rl.downloaded = libraryJson.encodeToString(Lyrics.serializer(), lyrics)
        }
        // All candidates are returned, not only the one stored as downloaded.
        list
    }

    suspend fun rememberFolder(song: Song, folder: String?) {
        edit(song.id) { _, rl -> rl.folder = folder }
    }

    /** Drops the manual lyrics of [song] and of other episodes sharing its manual key. */
    suspend fun reset(song: Song) {
        edit(song.id) { mutableRealm, rl ->
            clearOtherManualCopies(mutableRealm, song)
            rl.manual = ""
        }
    }

    fun row(episodeId: Long): RecordingLyrics? =
        realm.query(RecordingLyrics::class, "episodeId == $0", episodeId).first().find()

    /** Stores [lyrics] as the manual lyrics of [song]; finishes even when the caller is cancelled. */
    suspend fun save(song: Song, lyrics: Lyrics) {
        // NonCancellable lets the save finish even after the calling screen's scope is cancelled.
        withContext(Dispatchers.IO + NonCancellable) {
            // floorMod keeps the index in 0..31 even for negative ids. For example, id 37 uses
            // lock 5 and id -1 uses lock 31. Different ids that map to one lock also wait for each
            // other.
            locks[Math.floorMod(song.id, locks.size.toLong()).toInt()].withLock {
                edit(song.id) { mutableRealm, rl ->
                    clearOtherManualCopies(mutableRealm, song)
                    rl.manual = libraryJson.encodeToString(Lyrics.serializer(), lyrics)
                    rl.manualKey = song.manualKey
                }
            }
        }
    }

    /** Writes [text] as a sidecar file into [folder] and records its hash on the episode's row. */
    suspend fun saveSidecar(
        song: Song,
        folder: Uri,
        name: String,
        text: String,
        tags: Map<String, String>,
        overwrite: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        val written = writeSidecar(folder, name, text, tags, overwrite)
        // The row is changed only when the file was actually written.
        if (written) {
            edit(song.id) { _, rl ->
                rl.writtenHash = lyricHash(text)
                // The stored local copy is dropped once a new sidecar exists.
                rl.localLyrics = null
                rl.localLocation = null
            }
        }
        written
    }

    internal suspend fun timingEdit(episodeId: Long, change: (RecordingLyrics) -> Unit) {
        edit(episodeId) { _, rl -> change(rl) }
    }

    /** Starts the lookup for the episode now playing at [index], unless one for it is still running. */
    fun playing(index: Int, episode: Episode) {
        val episodeId = episode.id
        // The Song is built inside the coroutine, on IO, and only when a new lookup is launched.
        val song = { Song(episode) }
        // The lock on the object guards the active map against concurrent calls for different
        // players.
        synchronized(this) {
            val running = active[index]
            // An entry stays in the map after its job ends, so the isActive check lets a finished
            // lookup for the same episode be started again.
            if (running != null && running.first == episodeId && running.second.isActive) return
            // A different episode on the same index cancels the previous lookup, so only the
            // newest result gets stored.
            running?.second?.cancel()
            val newJob = scope.launch {
                lookup(song(), true) { _, _ -> }
                // This is reached only when the lookup completes; a cancellation or an exception
                // skips it, and SupervisorJob keeps one failure from cancelling other lookups.
                playbackResults.emit(Unit)
            }
            active[index] = episodeId to newJob
        }
    }
}
