/*
 * Keeps the tags the app edits in step with the tags stored in the media files. Each media file
 * has one MediaTagState row, keyed by the file's identity (tagFileIdentity of the episode's file
 * URL): the tags last read from the file (baseline), the tags the app wants written (desired) and
 * a status (PENDING, SAVED, CONFLICT ...). Edits run under lock; schedule starts the background
 * pass, one at a time, that first recovers rows whose file write was interrupted (the app was
 * stopped while writing) so that they are written again.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.utils.Logd

import android.net.Uri
import android.provider.DocumentsContract

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Status of a MediaTagState row. */
enum class MediaTagStatus { PENDING, SAVED, CONFLICT, UNSUPPORTED }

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
