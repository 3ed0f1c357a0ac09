/*
 * Scans every connected library folder in two passes and reports progress through scanState. The
 * first pass walks each folder tree through the Storage Access Framework. It records each listing
 * in a per-folder Inventory, gathers the audio and video identities it finds, and groups audio
 * files by folder and base name. The gap between the passes matches known locations that have gone
 * missing to a single renamed or moved candidate. The second pass calls scan for each folder with
 * that inventory and those matches, and a finally block closes the inventories and resets any
 * folder still marked Scanning.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.sourcing.feed.DocFile
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.storage.tags.tagFileIdentity
import ac.mdiq.podcini.storage.utils.getMimeType

import android.net.Uri
import android.provider.DocumentsContract

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * onStart runs only after the lock is held, so its work happens once this scan owns the folders.
 */
suspend fun LibraryFolders.scanAll(onStart: suspend () -> Unit) {
    // Content resolver queries and realm reads block, so the whole scan runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        // withLock suspends a second caller until the running scan ends, so two scans never
        // interleave.
        scanLock.withLock {
            onStart()
            // Drop inventories left behind by earlier scans
            PodciniApp.getAppContext().cacheDir.listFiles()?.filter {
                it.isDirectory && it.name.startsWith("folder-inventory-")
            }?.forEach { it.deleteRecursively() }
            // migrate runs under the lock before the connected folders are queried, so that query
            // sees its result.
            migrate()

            // copyFromRealm gives detached copies to loop over, which is why status writes below
            // query the live folder again by id.
            val folders = realm.query(LibraryFolder::class, "connected == true").find().map { realm.copyFromRealm(it) }
            // With nothing connected, progress resets to its default and the scan ends before any
            // status is changed.
            if (folders.isEmpty()) {
                scanState.value = LibraryScanProgress()
                return@withLock
            }

            // Identities of files already linked to an episode
            val recognizedIdentityToId = realm.query(Episode::class, "fileUrl != nil AND fileUrl != ''").find()
                .associate { tagFileIdentity(it.fileUrl!!) to it.id }
                .toMutableMap()
            val localFeedIds = realm.query(Feed::class, "isLocal == true").find().map { it.id }.toSet()
            // Local-feed episodes without a file but with a content: identifier (falling back to
            // downloadUrl) are also treated as recognized. putIfAbsent lets episodes that already
            // have a file keep their entry.
            realm.query(Episode::class, "fileUrl == nil OR fileUrl == ''").find().forEach { episode ->
                val identifier = episode.identifier ?: episode.downloadUrl
                if (episode.feedId in localFeedIds && identifier != null && identifier.startsWith("content:")) {
                    recognizedIdentityToId.putIfAbsent(tagFileIdentity(identifier), episode.id)
                }
            }

            // Audio file identities grouped by (folder identity, base name)
            val manualTags = LinkedHashMap<Pair<String, String>, MutableSet<String>>()
            // Download folders come from every LibraryFolder, connected or not, and blank URIs are
            // skipped.
            val downloadIdentities = realm.query(LibraryFolder::class).find()
                .map { it.downloadUri }
                .filter { !it.isBlank() }
                .map { tagFileIdentity(it) }
                .toSet()
            // Insertion-ordered sets deduplicate identities found through more than one path.
            val discoveredFolders = LinkedHashSet<String>()
            val discoveredFiles = LinkedHashSet<String>()
            val linkedIdentities = LinkedHashSet<String>()
            val unmatchedIdentities = LinkedHashSet<String>()
            val matchedIdentities = LinkedHashSet<String>()
            val failedFolders = LinkedHashSet<String>()
            val folderInventories = LinkedHashMap<String, LibraryFolders.Inventory>()
            scanState.value = LibraryScanProgress(phase = "discovering", rootsTotal = folders.size)
            try {
                for (folder in folders) {
                    // The live folder is marked Scanning before its walk, and the finally block
                    // later resets it.
                    realm.write {
                        query(LibraryFolder::class, "id == $0", folder.id).first().find()
                            ?.let { latestFolder -> latestFolder.status = FolderStatus.Scanning.code }
                    }
                    val inventory = LibraryFolders.Inventory()
                    folderInventories[folder.id] = inventory
                    val root = Uri.parse(folder.uri)
                    val visited = LinkedHashSet<String>()

                    // Walks the tree below root, recording each folder listing in the inventory
                    suspend fun discover(folderUri: Uri, label: String, inDownloadTree: Boolean = false) {
                        // Checking for cancellation at every folder lets a cancelled scan stop
                        // between listings.
                        currentCoroutineContext().ensureActive()
                        val folderIdentity = identity(folderUri)
                        // visited is new for each root, so a folder reached twice within one tree
                        // is listed only once.
                        if (!visited.add(folderIdentity)) return
                        // Once inside a download folder, every descendant inherits the flag
                        // through the recursive call.
                        val inDownloads = inDownloadTree || folderIdentity in downloadIdentities
                        scanState.value = scanState.value.copy(current = label)
                        try {
                            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(root,
                                DocumentsContract.getDocumentId(folderUri))
                            val cursor = PodciniApp.getAppContext().contentResolver.query(childrenUri,
                                arrayOf("document_id", "_display_name", "mime_type", "_size", "last_modified"),
                                null, null, null) ?: throw IOException("Folder listing unavailable")
                            // cursor.use closes the cursor after DocFile reads it. A null cursor
                            // throws above and counts as a failed folder.
                            inventory.record(folderIdentity) {
                                cursor.use { DocFile.fromCursor(it, root) }.forEach { writeUTF(it.uri.toString()); writeUTF(it.name); writeUTF(it.type); writeLong(it.length); writeLong(it.lastModified) }
                            }
                            val children = inventory.children(folderIdentity)
                            discoveredFolders.add(folderIdentity)
                            children.filter { !it.isDirectory }.forEach { file ->
                                val mime = getMimeType(file.type, file.name) ?: ""
                                val fileIdentity = identity(file.uri)
                                // Only audio files outside download trees that have an extension
                                // can become relocation candidates.
                                if (!inDownloads && mime.startsWith("audio/") && file.name.contains('.')) {
                                    // For example, "talk.mp3" is keyed as "talk" and "ep.1.mp3" as
                                    // "ep.1".
                                    val basenameKey = file.name.substringBeforeLast('.', file.name)
                                    manualTags.getOrPut(folderIdentity to basenameKey) { LinkedHashSet() }.add(fileIdentity)
                                }
                                // In download trees, audio and video files count as discovered
                                // only when an episode already refers to them.
                                if ((mime.startsWith("audio/") || mime.startsWith("video/"))
                                    && (!inDownloads || recognizedIdentityToId.containsKey(fileIdentity))) {
                                    discoveredFiles.add(fileIdentity)
                                }
                            }
                            scanState.value = scanState.value.copy(
                                foldersTotal = discoveredFolders.size,
                                mediaTotal = discoveredFiles.size
                            )
                            for (child in children.filter { it.isDirectory }) {
                                // A download tree's "clips" subfolder is never walked.
                                if (inDownloads && child.name == "clips") continue
                                discover(child.uri, "$label / ${child.name}", inDownloads)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            inventory.failures++
                            if (failedFolders.add(folderIdentity)) {
                                scanState.value = scanState.value.copy(issues = scanState.value.issues + 1)
                            }
                        }
                    }

                    // Labels grow with depth, for example "Music / Podcasts / Season 1".
                    discover(root, folder.name)
                    scanState.value = scanState.value.copy(rootsDone = scanState.value.rootsDone + 1)
                }

                // Known locations missing from the scan, matched to a single file with the same base name
                val orphanedRelations = LinkedHashMap<String, String>()
                realm.query(LibraryLocation::class, "directory == false AND appOwned == false").find()
                    .filter { location ->
                        if (location.documentId in discoveredFiles) return@filter false
                        // Candidates are locations not seen in this scan whose recognized episode
                        // is still the one they record, and whose names look like audio.
                        val episodeId = recognizedIdentityToId[location.documentId] ?: return@filter false
                        episodeId == location.episodeId
                            && getMimeType(null, location.name)?.startsWith("audio/") == true
                    }
                    .groupBy { it.parentId to it.name.substringBeforeLast('.') }
                    .forEach { (key, group) ->
                        val location = group.distinctBy { it.documentId }.singleOrNull() ?: return@forEach
                        val candidates = manualTags[key] ?: return@forEach
                        // An ambiguous case, with several missing files or several same-named
                        // candidates, is skipped instead of guessed.
                        val identity = candidates.singleOrNull() ?: return@forEach
                        // A candidate already linked to an episode is never reassigned. The map
                        // goes from the new file identity to the missing location's documentId.
                        if (!recognizedIdentityToId.containsKey(identity)) orphanedRelations[identity] = location.documentId
                    }

                // The second pass counts roots again from zero under the indexing stage.
                scanState.value = scanState.value.copy(phase = "indexing", rootsDone = 0)
                for (folder in folders) {
                    currentCoroutineContext().ensureActive()
                    // A folder deleted since the first pass is skipped.
                    val liveFolder = realm.query(LibraryFolder::class, "id == $0", folder.id).first().find() ?: continue
                    upsert(liveFolder) { it.status = FolderStatus.Scanning.code }
                    scanState.value = scanState.value.copy(current = folder.name)
                    try {
                        // Every folder has an inventory from the first pass, so getValue finds
                        // one. The callbacks fill the matched, linked and unmatched sets, and the
                        // last one does nothing.
                        scan(folder, recognizedIdentityToId, orphanedRelations, folderInventories.getValue(folder.id),
                            // held must be a plain test (scan asks it several times per file): a file
                            // already indexed in this scan, through an overlapping root, is held.
                            { identity: String -> identity in matchedIdentities },
                            { identity: String -> linkedIdentities.add(identity) },
                            { identity: String, _: Boolean ->
                                if (identity !in matchedIdentities && identity !in failedFolders) unmatchedIdentities.add(identity)
                                matchedIdentities.add(identity)
                            },
                            { })
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        upsert(liveFolder) {
                            it.status = FolderStatus.Error.code
                            it.error = e.message.orEmpty()
                        }
                        // A root whose walk already reported failures has had its issues counted,
                        // so only a root with a clean walk adds one here.
                        if (folderInventories.getValue(folder.id).failures == 0) {
                            scanState.value = scanState.value.copy(issues = scanState.value.issues + 1)
                        }
                    }
                    scanState.value = scanState.value.copy(rootsDone = scanState.value.rootsDone + 1)
                }
                // Artwork work is requested once, after every folder is indexed.
                MusicArtworkWorker.request()
                scanState.value = scanState.value.copy(phase = "complete", current = "")
            } finally {
                // Inventories are closed on success, error and cancellation alike.
                folderInventories.values.forEach { it.close() }
                // A state still reporting active on the way out is marked interrupted, and its
                // folder label is cleared.
                if (scanState.value.active) {
                    scanState.value = scanState.value.copy(phase = "interrupted", current = "")
                }
                // NonCancellable lets this write finish after cancellation. Only folders still
                // marked Scanning return to Ok, so folders set to Error keep that status.
                withContext(NonCancellable) {
                    realm.write {
                        query(LibraryFolder::class, "status == $0", FolderStatus.Scanning.code).find()
                            .forEach { it.status = FolderStatus.Ok.code }
                    }
                }
            }
        }
    }
}
