/*
 * Keeps the tags the app edits in step with the tags stored in the media files. Each media file
 * has one MediaTagState row, keyed by the file's identity (tagFileIdentity of the episode's file
 * URL): the tags last read from the file (baseline), the tags the app wants written (desired) and
 * a status (PENDING, SAVED, CONFLICT ...). Edits run under lock; schedule starts the background
 * pass, one at a time, that first recovers rows whose file write was interrupted (the app was
 * stopped while writing) so that they are written again. refresh reads an episode's file (tags
 * through NativeTagCodec, stat through TagFileAccess) and reconciles it with the stored state in
 * MediaTagSyncRealmAction; queue records the tags an edit wants written.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.model.canonicalTags
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.utils.Logd

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

import android.net.Uri
import android.provider.DocumentsContract

import java.io.File
import java.io.FileNotFoundException

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Status of a MediaTagState row. */
enum class MediaTagStatus { PENDING, SAVED, CONFLICT, UNSUPPORTED, NEEDS_ACCESS, WAITING_FOR_FILE, FAILED }

/**
 * The identity of a media file: for a document of a granted folder its provider and document id
 * (so tree and document URIs of one file agree), otherwise its normalized path.
 */
fun tagFileIdentity(location: String): String {
    if (location.startsWith("content://")) {
        val uri = Uri.parse(location)
        val id = runCatching { DocumentsContract.getDocumentId(uri) }.recoverCatching { DocumentsContract.getTreeDocumentId(uri) }.getOrNull()
        return if (id != null) "content://${uri.authority}/$id" else location
    }
    val path = if (location.startsWith("file://")) Uri.parse(location).path ?: location else location
    return File(path).absoluteFile.normalize().path
}

object MediaTagRepository {
    private const val TAG = "MediaTagRepository"

    /** Held by every edit and write of tag states. */
    val lock = Mutex()

    private var pass: Job? = null

    /** The key of an episode's file; blank for an episode without a file. */
    fun key(episode: Episode): String = episode.fileUrl?.takeIf { it.isNotBlank() }?.let { tagFileIdentity(it) } ?: ""

    /** The stored state of an episode's file, if any. */
    fun state(episode: Episode): MediaTagState? {
        val key = key(episode)
        if (key.isBlank()) return null
        return realm.query(MediaTagState::class, "key == $0", key).first().find()
    }

    /** Tag values from their stored JSON; blank or unreadable text gives empty values. */
    fun values(encoded: String): FileTagValues =
        if (encoded.isBlank()) FileTagValues() else runCatching { libraryJson.decodeFromString(FileTagValues.serializer(), encoded) }.getOrDefault(FileTagValues())

    fun encoded(values: FileTagValues): String = libraryJson.encodeToString(FileTagValues.serializer(), values)

    /** The status a failed read or write leaves on a state. */
    fun classify(error: Exception): MediaTagStatus = when (error) {
        is SecurityException -> MediaTagStatus.NEEDS_ACCESS
        is FileNotFoundException -> MediaTagStatus.WAITING_FOR_FILE
        is UnsupportedOperationException -> MediaTagStatus.UNSUPPORTED
        else -> MediaTagStatus.FAILED
    }

    /** Copies the title, artist, album and album artist fields of metadata onto the episode; a field without a value leaves the episode's. */
    fun applyMetadata(episode: Episode, metadata: Map<String, List<String>>) {
        fun value(name: String) = metadata[name]?.filter { it.isNotBlank() }?.joinToString(", ")?.takeIf { it.isNotEmpty() }
        value("title")?.let { episode.title = it }
        value("artist")?.let { episode.artist = it }
        value("album")?.let { episode.album = it }
        value("albumArtist")?.let { episode.albumArtist = it }
    }

    /**
     * Reconciles the episode's file with its stored tags under the lock, then starts the background
     * pass. force reads the file even when its stat is unchanged; updateMetadata also copies the
     * file's metadata onto the episode.
     */
    suspend fun refresh(id: Long, force: Boolean, updateMetadata: Boolean = false) {
        lock.withLock { refreshLocked(id, force, updateMetadata) }
        schedule()
    }

    /** Writes a cover picture into the episode's audio file (a file on this device), under the tag lock. */
    suspend fun embedCover(episode: Episode, picture: ByteArray) = lock.withLock {
        val file = TagFileAccess(episode.fileUrl ?: return@withLock).localFile ?: return@withLock
        NativeTagCodec.writeCover(file.absolutePath, picture)
    }

    /**
     * refresh for a caller already holding the lock. An episode without a file is left alone. A
     * file whose size, time and generation match the stored state, with no error and no request
     * left under a former key of the episode, is not read again unless forced. A state row of the
     * same episode under another key (its file moved) is the request handed to the merge. A failed
     * read is recorded on the state by MediaTagErrorRealmAction.
     */
    suspend fun refreshLocked(id: Long, force: Boolean, updateMetadata: Boolean = false) {
        val episode = realm.query(Episode::class, "id == $0", id).first().find()?.let { realm.copyFromRealm(it) } ?: return
        val key = key(episode)
        if (key.isBlank()) return
        val location = episode.fileUrl
        val stored = realm.query(MediaTagState::class, "key == $0", key).first().find()
        val moved = realm.query(MediaTagState::class, "episodeId == $0 AND key != $1", id, key).first().find()?.let { realm.copyFromRealm(it) }
        try {
            val access = TagFileAccess(location)
            val stat = access.stat()
            if (!force && moved == null && stored != null && stored.error.isNullOrEmpty() && stored.size == stat.size
                && stored.modified == stat.modified && stored.generation == stat.generation) return
            val local = access.localFile
            val values = if (local != null) NativeTagCodec.read(local.absolutePath)
            else PodciniApp.appContext.contentResolver.openFileDescriptor(access.uri, "r")?.use { NativeTagCodec.read("/proc/self/fd/${it.fd}") }
                ?: throw FileNotFoundException(location)
            realm.write { MediaTagSyncRealmAction(id, key, moved, values, encoded(values), stat, updateMetadata, location).invoke(this) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logd(TAG, "refresh $id failed: ${e.message}")
            realm.write { MediaTagErrorRealmAction(key, e, id, location, episode).invoke(this) }
        }
    }

    /**
     * Inside a write: records tags (and metadata laid over the wanted values) as the tags to write
     * to the episode's file, keeping the former wish as previous and moving the revision on, and
     * gives them to the episode. A new state starts without baseline, so the next refresh folds
     * the file's own tags in.
     */
    fun queue(realm: MutableRealm, episode: Episode, tags: Collection<String>, metadata: Map<String, List<String>> = emptyMap()) {
        val paths = canonicalTags(tags)
        episode.tags.clear()
        episode.tags.addAll(paths)
        applyMetadata(episode, metadata)
        val key = key(episode)
        if (key.isBlank()) return
        val state = realm.query(MediaTagState::class, "key == $0", key).first().find()
            ?: realm.copyToRealm(MediaTagState().apply { this.key = key; episodeId = episode.id; uri = episode.fileUrl }, UpdatePolicy.ERROR)
        val wanted = values(state.desired)
        state.previous = state.desired
        state.desired = encoded(wanted.withPaths(paths).copy(metadata = wanted.metadata + metadata))
        state.revision++
        state.status = MediaTagStatus.PENDING.name
        state.error = ""
    }

    /** Marks the state of key for another write attempt and starts the background pass. */
    suspend fun retry(key: String) {
        lock.withLock { realm.write { MediaTagRetryReset(key).invoke(this) } }
        schedule()
    }

    /** Starts the background pass unless one is running. */
    @Synchronized
    fun schedule() {
        if (pass?.isActive == true) return
        pass = runOnIOScope { lock.withLock { recoverInterrupted() } }
    }

    /**
     * Rows left with writing set belong to a write that never finished: a staged copy left behind
     * is removed and the row goes back to PENDING with its write bookkeeping cleared.
     */
    private suspend fun recoverInterrupted() {
        val stale = realm.query(MediaTagState::class, "writing == true").find().map { realm.copyFromRealm(it) }
        for (state in stale) {
            if (state.stagedPath.isNotBlank()) runCatching { File(state.stagedPath).delete() }
            realm.write { MediaTagRepositoryLambda1(state, 0).invoke(this) }
        }
        if (stale.isNotEmpty()) Logd(TAG, "recovered ${stale.size} interrupted tag writes")
    }
}
