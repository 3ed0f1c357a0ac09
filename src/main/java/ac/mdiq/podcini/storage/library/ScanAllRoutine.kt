/*
 * Runs a full library scan in two passes while holding one lock. The first pass lists every
 * connected root's folder tree through the Storage Access Framework and stores each folder's
 * children in a per-root inventory. It also collects the identities of the media files to index.
 * The second pass hands each root's inventory to LibraryFolders.scan, which reports back through
 * callbacks. Progress is published by replacing LibraryFolders.scanState with modified copies, and
 * the issued set is shared by both passes so each failing path is counted once.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.sourcing.feed.DocFile
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.tags.tagFileIdentity
import ac.mdiq.podcini.storage.utils.getMimeType

import android.net.Uri
import android.provider.DocumentsContract

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Callers invoke an instance as a function; onStart runs only after the lock is held, before
 * migration and the folder snapshot.
 */
internal class ScanAllRoutine(private val onStart: suspend () -> Unit) {
    suspend operator fun invoke() {
        // scanLock serialises scans, so a second invoke suspends until the running one finishes.
        LibraryFolders.scanLock.withLock {
            onStart()
            LibraryFolders.migrate()
            // Snapshot the configured roots (connected volumes only).
            val folders = realm.query(LibraryFolder::class, "connected == true").find().map { realm.copyFromRealm(it) }
            // With no connected roots, progress resets to a default LibraryScanProgress and
            // markInterrupted is never reached, so installed is left unchanged.
            if (folders.isEmpty()) {
                LibraryFolders.scanState.value = LibraryScanProgress()
            } else {
                // Identity of every existing episode file, mapped to the episode id.
                val episodeIndex = realm.query(Episode::class).find()
                    .filter { !it.fileUrl.isNullOrBlank() }
                    .associate { tagFileIdentity(it.fileUrl!!) to it.id }
                    .toMutableMap()
                // Download locations of every library folder, connected or not; discovery treats
                // these folders and everything below them as known.
                val knownIdentities = realm.query(LibraryFolder::class).find().map { it.downloadUri }.filter { it.isNotBlank() }.map { tagFileIdentity(it) }.toSet()
                val listedFolders = mutableSetOf<String>()
                val mediaFiles = mutableSetOf<String>()
                val indexed = mutableSetOf<String>()
                // visited holds every identity reported through record, while discovered holds
                // only those reported without failure.
                val visited = mutableSetOf<String>()
                val discovered = mutableSetOf<String>()
                // issued holds identities already counted as an issue, whether by discovery or by
                // indexing.
                val issued = mutableSetOf<String>()
                val inventories = mutableMapOf<String, LibraryFolders.Inventory>()
                LibraryFolders.scanState.value = LibraryScanProgress(stage = "discovering", rootsTotal = folders.size)
                try {
                    for (folder in folders) {
                        // Each root is marked scanning with its error cleared in its own write
                        // before its tree is listed.
                        realm.write { query(LibraryFolder::class, "id == $0", folder.id).first().find()?.let { it.status = "scanning"; it.error = "" } }
                        val inventory = LibraryFolders.Inventory()
                        inventories[folder.id] = inventory
                        val rootUri = Uri.parse(folder.uri)
                        // seenFolders is per root, so a folder reached twice within one tree is
                        // listed once, but the same folder under another root is listed again.
                        val seenFolders = mutableSetOf<String>()

                        // Lists a folder and its subfolders, recording the children and the media files to index.
                        // Inside a known folder only files that already have an episode are taken and "clips" folders are skipped.
                        suspend fun discover(folderUri: Uri, path: String, insideKnown: Boolean = false) {
                            currentCoroutineContext().ensureActive()
                            val identity = LibraryFolders.identity(folderUri)
                            if (!seenFolders.add(identity)) return
                            // Known status is inherited, so all descendants of a download folder
                            // are known too.
                            val known = insideKnown || identity in knownIdentities
                            LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(phase = path)
                            try {
                                // Children are addressed within the root's tree grant, using the
                                // document id of the folder being listed.
                                val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, DocumentsContract.getDocumentId(folderUri))
                                val cursor = PodciniApp.getAppContext().contentResolver.query(childrenUri,
                                    arrayOf("document_id", "_display_name", "mime_type", "_size", "last_modified"), null, null, null)
                                    ?: throw IOException("Folder listing unavailable")
                                val children = cursor.use {
                                    buildList {
                                        while (it.moveToNext()) {
                                            // Column indexes follow the projection: 1 name, 2 MIME
                                            // type, 0 document id, 3 size, 4 last modified; null
                                            // names and types become empty strings.
                                            add(DocFile(it.getString(1) ?: "", it.getString(2) ?: "",
                                                DocumentsContract.buildDocumentUriUsingTree(rootUri, it.getString(0))!!, it.getLong(3), it.getLong(4)))
                                        }
                                    }
                                }
                                inventory.children[identity] = children
                                listedFolders.add(identity)
                                for (file in children.filter { it.type != "vnd.android.document/directory" }) {
                                    val mimeType = getMimeType(file.type, file.name) ?: ""
                                    val fileIdentity = LibraryFolders.identity(file.uri)
                                    // For example, an audio file with no matching episode is taken
                                    // outside known folders but skipped inside one; a file whose
                                    // MIME type cannot be resolved is never taken.
                                    if ((mimeType.startsWith("audio/") || mimeType.startsWith("video/")) && (!known || episodeIndex.containsKey(fileIdentity))) mediaFiles.add(fileIdentity)
                                }
                                LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(foldersFound = listedFolders.size, filesFound = mediaFiles.size)
                                for (child in children.filter { it.type == "vnd.android.document/directory" }) {
                                    // Skipped only inside known folders; elsewhere a folder named
                                    // clips is listed normally.
                                    if (known && child.name == "clips") continue
                                    discover(child.uri, "$path / ${child.name}", known)
                                }
                            } catch (e: CancellationException) { throw e } catch (e: Exception) {
                                inventory.failures++
                                if (issued.add(identity)) LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(issues = LibraryFolders.scanState.value.issues + 1)
                            }
                        }

                        discover(rootUri, folder.name)
                        // Counted even when the root's listing failed.
                        LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(rootsDone = LibraryFolders.scanState.value.rootsDone + 1)
                    }
                    // rootsDone restarts at zero so the indexing pass counts roots from scratch.
                    LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(stage = "indexing", rootsDone = 0)
                    for (folder in folders) {
                        currentCoroutineContext().ensureActive()
                        // A root deleted since the snapshot is skipped without advancing
                        // rootsDone.
                        val managed = realm.query(LibraryFolder::class, "id == $0", folder.id).first().find() ?: continue
                        upsert(managed) { it.status = "scanning"; it.error = "" }
                        LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(phase = folder.name)
                        try {
                            val inventory = inventories.getValue(folder.id)
                            // The callbacks ask whether a file identity was recorded without
                            // failure, mark an identity indexed, record a visit with its failure
                            // flag, and update the displayed phase.
                            LibraryFolders.scan(folder, episodeIndex, inventory, { discovered.contains(it) }, { markIndexed(it, indexed) }, { identity, failed -> record(identity, failed, visited, discovered, issued) }) { phase -> LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(phase = phase) }
                        } catch (e: CancellationException) { throw e } catch (e: Exception) {
                            // The root is marked unavailable with the exception message, or an
                            // empty string when there is none.
                            upsert(managed) { it.status = "unavailable"; it.error = e.message ?: "" }
                            // Failures already counted while discovering are not counted again
                            if (inventories.getValue(folder.id).failures == 0) LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(issues = LibraryFolders.scanState.value.issues + 1)
                        }
                        LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(rootsDone = LibraryFolders.scanState.value.rootsDone + 1)
                    }
                    LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(stage = "complete", phase = "")
                } finally { markInterrupted() }
            }
        }
    }

    private suspend fun markInterrupted() {
        // When the state still reports active, the stage becomes interrupted and the phase is
        // cleared.
        if (LibraryFolders.scanState.value.active) { LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(stage = "interrupted", phase = "") }
        // NonCancellable lets this block run even when the scan ended by cancellation.
        withContext(NonCancellable) { LibraryFolders.installed.set(false) }
    }

    /**
     * The count comes from a set, so reporting the same identity again does not raise
     * filesIndexed.
     */
    private fun markIndexed(identity: String, indexed: MutableSet<String>) {
        indexed.add(identity)
        LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(filesIndexed = indexed.size)
    }

    private fun record(identity: String, failed: Boolean, visited: MutableSet<String>, discovered: MutableSet<String>, issued: MutableSet<String>) {
        visited.add(identity)
        if (!failed) discovered.add(identity)
        // For example, an identity reported failed twice is visited, never discovered, and adds
        // one issue only on the first report.
        val issueIncrement = if (failed && issued.add(identity)) 1 else 0
        LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(filesSeen = visited.size, issues = LibraryFolders.scanState.value.issues + issueIncrement)
    }
}
