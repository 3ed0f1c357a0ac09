/*
 * The queue of library file moves: when the media folder changes, downloaded media and clip files
 * are copied to the new root one at a time by LibraryMoveWorker (unique work "library-moves").
 * Each move is a LibraryFileMove row: add queues one, move copies its source through a temporary
 * file beside the target, renames it into place, commits the episode's new location and then
 * deletes the source. execution holds the runner's state ("idle", "queued", "running",
 * "stopping") and activity is its read-only view for the folders screen; pauseRequested stops the
 * runner between two moves. prepare, run, resume, pause and cancel go to the routines beside this
 * file.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.storage.utils.UnifiedFile
import ac.mdiq.podcini.storage.utils.getMimeType
import ac.mdiq.podcini.storage.utils.toUF
import android.provider.DocumentsContract
import android.util.Log
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import studio.beldavan.podcini.R

object LibraryMoves {
    val execution = MutableStateFlow("idle")
    val activity: StateFlow<String> = execution.asStateFlow()

    @Volatile
    var pauseRequested = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Every stored move, emitted again on each change. */
    fun jobs(): Flow<List<LibraryFileMove>> = LibraryMovesJobsFlow(realm.query(LibraryFileMove::class).asFlow())

    /** Queues the moves for the current media folder, under the folder lock. */
    suspend fun prepare() = LibraryFolders.serialized { prepareLibraryMoves() }

    /** Runs the pending moves; false when one failed (its error is stored on the row). */
    suspend fun run(): Boolean = runMoves()

    /** Marks the queue as queued, clears a pause request and restarts the runner on the IO scope. */
    fun resume() {
        execution.value = "queued"
        pauseRequested = false
        scope.launch { resumeMoves() }
    }

    /** Stops the runner after the move in hand and flags the open moves as paused. */
    suspend fun pause() {
        pauseRequested = true
        ac.mdiq.podcini.storage.library.pause()
    }

    /** Stops the runner and closes every open move: committed ones become done, others cancelled. */
    suspend fun cancel() {
        pauseRequested = true
        if (execution.value != "idle") execution.value = "stopping"
        WorkManager.getInstance(PodciniApp.getAppContext()).cancelUniqueWork("library-moves")
        ac.mdiq.podcini.storage.library.cancel()
        execution.value = "idle"
    }

    /**
     * Stores a pending move of sourcePath into targetRoot/targetRelDir/targetFileName. The id is
     * the hex SHA-256 of episode, source and target, so adding the same move twice keeps one row.
     */
    suspend fun add(itemId: Long, sourcePath: String, targetRoot: String, targetRelDir: String, targetFileName: String, isClip: Boolean) {
        val id = MessageDigest.getInstance("SHA-256")
            .digest("$itemId|$sourcePath|$targetRoot|$targetRelDir|$targetFileName".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        realm.write {
            if (query(LibraryFileMove::class, "id == $0", id).first().find() != null) return@write
            copyToRealm(LibraryFileMove().apply {
                this.id = id
                episodeId = itemId
                source = sourcePath
                this.targetRoot = targetRoot
                relativeDirectory = targetRelDir
                name = targetFileName
                asset = isClip
            })
        }
    }

    /**
     * Copies one move's source to its target through a ".part" file, renames it into place,
     * records the new location on the episode (fileUrl, or clipStorageUri for a clip) and the
     * move as committed, deletes the source and marks the move done. Throws when the source is
     * missing or the copy fails; the partial file is removed.
     */
    suspend fun move(move: LibraryFileMove) {
        val source = move.source.toUF()
        if (!source.exists()) throw IOException("Source is missing: ${move.source}")
        val root = move.targetRoot.toUF()
        val dir = if (move.relativeDirectory.isBlank()) root
            else root.createDirectory(move.relativeDirectory) ?: throw IOException("Cannot create ${move.relativeDirectory}")
        val mime = getMimeType(source.type, move.name) ?: "application/octet-stream"
        val existing = dir.listChildren().firstOrNull { it.name == move.name }
        val target: UnifiedFile
        if (existing != null && existing.length == source.length) target = existing
        else {
            existing?.delete()
            val temp = dir.createFile(mime, move.name + ".part") ?: throw IOException("Cannot create ${move.name}")
            realm.write(LibraryMovesLambda1(move, dir.absPath + "/" + move.name))
            try {
                copy(source, temp)
                target = rename(temp, move.name)
            } catch (e: Exception) {
                temp.delete()
                throw e
            }
        }
        if (move.asset) realm.write(MoveClipStorageUpdate(move, target))
        var committed = false
        realm.write {
            // When the episode is gone the move keeps its state and the source stays.
            val episode = query(Episode::class, "id == $0", move.episodeId).first().find() ?: return@write
            if (!move.asset) {
                episode.fileUrl = target.absPath
                query(LibraryLocation::class, "episodeId == $0", move.episodeId).find().forEach { it.available = false }
            }
            query(LibraryFileMove::class, "id == $0", move.id).first().find()!!.apply {
                state = "committed"
                error = ""
            }
            committed = true
        }
        if (!committed) {
            Log.w("LibraryFiles", PodciniApp.getAppContext().getString(R.string.folders_move_missing))
            return
        }
        if (source != target) source.delete()
        realm.write(MarkMoveDone(move))
    }

    private fun copy(from: UnifiedFile, to: UnifiedFile) {
        val resolver = PodciniApp.getAppContext().contentResolver
        val input = resolver.openInputStream(from.uri) ?: throw IOException("Cannot read ${from.absPath}")
        input.use { i ->
            val output = resolver.openOutputStream(to.uri, "wt") ?: throw IOException("Cannot write ${to.absPath}")
            output.use { i.copyTo(it) }
        }
    }

    private fun rename(file: UnifiedFile, name: String): UnifiedFile {
        if (file.absPath.startsWith("content://")) {
            val uri = DocumentsContract.renameDocument(PodciniApp.getAppContext().contentResolver, file.uri, name)
                ?: throw IOException("Cannot rename ${file.absPath}")
            return uri.toString().toUF()
        }
        val target = File(File(file.absPath).parentFile, name)
        if (!File(file.absPath).renameTo(target)) throw IOException("Cannot rename ${file.absPath}")
        return UnifiedFile(target)
    }
}
