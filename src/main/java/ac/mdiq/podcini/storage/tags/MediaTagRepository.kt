/*
 * Keeps the tags the app edits in step with the tags stored in the media files. Each media file
 * has one MediaTagState row, keyed by the file's identity (tagFileIdentity of the episode's file
 * URL): the tags last read from the file (baseline), the tags the app wants written (desired) and
 * a status (PENDING, SAVED, CONFLICT ...). Edits run under lock; schedule starts the background
 * pass, one at a time, that first recovers rows whose file write was interrupted (the app was
 * stopped while writing) so that they are written again, then writes every PENDING row's desired
 * tags to its file: the file is copied to a backup, the tags are written into a staged copy, and
 * the staged copy replaces the file only while the file still hashes as the backup did; a file
 * changed outside the app since its baseline becomes a CONFLICT. edit is the app's tag edit
 * (refresh, queue, write); resolve settles a conflict with the tags the user chose,
 * restoreOriginal drops the wanted tags for the file's own, saveCopy writes the wanted tags into a
 * copy of the file at a place the user picked, repairAccess points states that lost their file at
 * the same-named documents of a folder the user granted. refresh reads an episode's file (tags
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
import java.io.IOException
import java.util.UUID

import kotlin.coroutines.cancellation.CancellationException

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

    private var running = false
    private var again = false

    /** The key of an episode's file; blank for an episode without a file. */
    fun key(episode: Episode): String = episode.fileUrl?.takeIf { it.isNotBlank() }?.let { tagFileIdentity(it) } ?: ""

    /** Where the episode's file is: its file URL, blank without a file. */
    fun location(episode: Episode): String = episode.fileUrl.takeIf { it.isNotBlank() } ?: ""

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

    /**
     * The app's tag edit of the episodes mediaItemIds: each file is read again first (under the
     * lock), then paths replace the episodes' tags, or else remove and add change them; metadata
     * and the fields of patch (a value or a list of values per field) are laid over the wanted
     * metadata. The edited tags are written to the files by the background pass.
     */
    suspend fun edit(mediaItemIds: Collection<Long>, paths: Collection<String>? = null, metadata: Map<String, List<String>> = emptyMap(),
                     add: Collection<String> = emptyList(), remove: Collection<String> = emptyList(), patch: Map<String, Any?> = emptyMap()) {
        val fields = metadata + patch.mapValues { (_, v) ->
            when (v) {
                null -> emptyList()
                is Collection<*> -> v.mapNotNull { it?.toString() }
                else -> listOf(v.toString())
            }
        }
        lock.withLock {
            mediaItemIds.distinct().forEach { refreshLocked(it, true) }
            realm.write { EditTagsLambda(mediaItemIds, paths, false, add, remove, fields).invoke(this) }
        }
        schedule()
    }

    /**
     * Settles the conflict of key with paths: when the file still holds the tags shown to the user
     * (external) they become the baseline and paths the tags to write; a file changed again since
     * then is shown anew (its tags become external).
     */
    suspend fun resolve(key: String, external: String, paths: Collection<String>) = settle(key, external, paths, false)

    /** Gives up the tags wanted for key: the file's own tags and metadata, read again, become the wanted ones. */
    suspend fun restoreOriginal(key: String) = settle(key, "", null, true)

    private suspend fun settle(key: String, external: String, paths: Collection<String>?, replaceMetadata: Boolean) {
        lock.withLock {
            val state = realm.query(MediaTagState::class, "key == $0", key).first().find()?.let { realm.copyFromRealm(it) } ?: return@withLock
            try {
                val staged = File(stagingDir(), UUID.randomUUID().toString() + extension(TagFileAccess(state.uri)))
                val current = try {
                    copyOut(TagFileAccess(state.uri), staged)
                    NativeTagCodec.read(staged.absolutePath)
                } finally { staged.delete() }
                if (external.isNotBlank() && values(external) != current) realm.write { ResolveEncodedLambda(key, current).invoke(this) }
                else realm.write { ResolveDesiredLambda(key, current, state, replaceMetadata, paths ?: current.paths(false, false)).invoke(this) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                realm.write { MediaTagRepositoryLambda6(key, e).invoke(this) }
            }
        }
        schedule()
    }

    /** Writes a copy of the episode's file, with the tags it should have, to uri. */
    suspend fun saveCopy(id: Long, uri: Uri) = lock.withLock {
        val episode = realm.query(Episode::class, "id == $0", id).first().find()?.let { realm.copyFromRealm(it) } ?: return@withLock
        val wanted = state(episode)?.desired?.takeIf { it.isNotBlank() }?.let(::values) ?: FileTagValues.fromPaths(episode.tags)
        val access = TagFileAccess(location(episode))
        val staged = File(stagingDir(), UUID.randomUUID().toString() + extension(access))
        try {
            copyOut(access, staged)
            NativeTagCodec.write(staged.absolutePath, wanted)
            (PodciniApp.appContext.contentResolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException(uri.toString())).use { out ->
                staged.inputStream().use { it.copyTo(out) }
            }
        } finally {
            staged.delete()
        }
    }

    /**
     * After the user granted the folder tree: each state whose file can't be reached (needs
     * access, waiting for the file, failed) and whose file name is found in the tree is pointed at
     * that document, for its episodes too, and goes back to PENDING.
     */
    suspend fun repairAccess(tree: Uri) {
        val resolver = PodciniApp.appContext.contentResolver
        val documents = mutableMapOf<String, Uri>()
        fun walk(parentId: String, depth: Int) {
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, parentId)
            resolver.query(children, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE), null, null, null)?.use { c ->
                while (c.moveToNext()) {
                    val id = c.getString(0) ?: continue
                    if (c.getString(2) == DocumentsContract.Document.MIME_TYPE_DIR) { if (depth < 8) walk(id, depth + 1) }
                    else c.getString(1)?.let { documents.putIfAbsent(it, DocumentsContract.buildDocumentUriUsingTree(tree, id)) }
                }
            }
        }
        walk(DocumentsContract.getTreeDocumentId(tree), 0)
        lock.withLock {
            val blocked = realm.query(MediaTagState::class).find().map { realm.copyFromRealm(it) }
                .filter { it.status in listOf(MediaTagStatus.NEEDS_ACCESS.name, MediaTagStatus.WAITING_FOR_FILE.name, MediaTagStatus.FAILED.name) }
            for (state in blocked) {
                val name = Uri.decode(state.uri).substringAfterLast('/').substringAfterLast(':')
                val document = documents[name] ?: continue
                realm.write { RepairAccessLambda(state, document.toString()).invoke(this) }
            }
        }
        schedule()
    }

    /** Marks the state of key for another write attempt and starts the background pass. */
    suspend fun retry(key: String) {
        lock.withLock { realm.write { MediaTagRetryReset(key).invoke(this) } }
        schedule()
    }

    /** Starts the background pass unless one is running; a running pass then goes round once more. */
    @Synchronized
    fun schedule() {
        if (running) {
            again = true
            return
        }
        running = true
        runOnIOScope {
            while (true) {
                lock.withLock { recoverInterrupted(); writePending() }
                synchronized(this@MediaTagRepository) {
                    if (!again) {
                        running = false
                        return@runOnIOScope
                    }
                    again = false
                }
            }
        }.invokeOnCompletion { if (it != null) synchronized(this) { running = false } }
    }

    /** Writes each PENDING state's desired tags to its file. */
    private suspend fun writePending() {
        val pending = realm.query(MediaTagState::class, "status == $0 AND writing == false", MediaTagStatus.PENDING.name).find().map { realm.copyFromRealm(it) }
        for (state in pending) write(state)
    }

    /**
     * One file write. The tags read from the backup copy are the file's current tags: with no
     * baseline they become it; when they differ from the baseline (the file was changed outside
     * the app) the state is a CONFLICT holding them as external. Otherwise the desired tags go into
     * a staged copy, the row records the copies and hashes (writing), the staged copy replaces the
     * file if the file still has the backup's hash, and the tags read back become the baseline.
     */
    private suspend fun write(state: MediaTagState) {
        var staged: File? = null
        var backup: File? = null
        try {
            val access = TagFileAccess(state.uri)
            val ext = extension(access)
            val dir = stagingDir()
            val id = UUID.randomUUID().toString()
            backup = File(dir, "$id.orig$ext")
            staged = File(dir, "$id.staged$ext")
            copyOut(access, backup)
            val originalHash = tagHash(backup)
            val current = NativeTagCodec.read(backup.absolutePath)
            val baseline = values(state.baseline)
            if (state.baseline.isBlank()) realm.write { MediaTagBaselineUpdate(state, encoded(current)).invoke(this) }
            else if (baseline.copy(metadata = current.metadata + baseline.metadata) != current) {
                realm.write { MediaTagConflictUpdate(state, encoded(current)).invoke(this) }
                return
            }
            backup.copyTo(staged, overwrite = true)
            NativeTagCodec.write(staged.absolutePath, values(state.desired))
            val stagedHash = tagHash(staged)
            realm.write { MediaTagWritingUpdate(state, backup, staged, originalHash, stagedHash).invoke(this) }
            if (access.hash() != originalHash) throw IOException("file changed while its tags were written: ${state.uri}")
            val local = access.localFile
            if (local != null) staged.copyTo(local, overwrite = true)
            else (PodciniApp.appContext.contentResolver.openOutputStream(access.uri, "wt") ?: throw FileNotFoundException(state.uri)).use { out ->
                staged.inputStream().use { it.copyTo(out) }
            }
            if (access.hash() != stagedHash) throw IOException("file differs from the written copy: ${state.uri}")
            val written = NativeTagCodec.read(staged.absolutePath)
            realm.write { SaveStateUpdateLambda(state, encoded(written), access.stat()).invoke(this) }
            Logd(TAG, "tags written to ${state.uri}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logd(TAG, "write ${state.key} failed: ${e.message}")
            realm.write {
                MediaTagRepositoryLambda1(state, 0).invoke(this)
                MediaTagRepositoryLambda5(state.key, e).invoke(this)
            }
        } finally {
            staged?.delete()
            backup?.delete()
        }
    }

    private fun stagingDir() = File(PodciniApp.appContext.cacheDir, "tag-writes").apply { mkdirs() }

    /** The file's extension with its dot (the codec tells the format by it when writing). */
    private fun extension(access: TagFileAccess) = access.stat().name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }

    private fun copyOut(access: TagFileAccess, to: File) {
        val local = access.localFile
        if (local != null) local.copyTo(to, overwrite = true)
        else (PodciniApp.appContext.contentResolver.openInputStream(access.uri) ?: throw FileNotFoundException(access.uri.toString())).use { input ->
            to.outputStream().use { input.copyTo(it) }
        }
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
