/*
 * Streams the ids of all episodes found anywhere beneath one directory of a connected library
 * folder. The set is recomputed each time the folder's scannedAt changes. Each recomputation walks
 * the stored locations breadth-first, starting from the given document.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation

import io.github.zentelin.krdb.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun folderEpisodeIdsFlow(
    realm: Realm,
    rootId: String,
    documentId: String,
): Flow<Set<Long>> = realm.query(LibraryFolder::class, "id == $0 AND connected == true", rootId).asFlow(listOf("scannedAt"))
    .map {
        // A missing or disconnected folder emits an empty set.
        if (it.list.isEmpty()) return@map emptySet()
        val childrenById = realm.query(LibraryLocation::class, "folderId == $0 AND available == true", rootId).find().groupBy { it.parentId }
        val reachableDirectories = linkedSetOf<String>()
        val episodeIds = linkedSetOf<Long>()
        val pending = ArrayDeque<String>().apply { addLast(documentId) }
        while (pending.isNotEmpty()) {
            val parentId = pending.removeFirst()
            // Skipping directories that were already visited stops repeated or cyclic parent links
            // from looping forever.
            if (!reachableDirectories.add(parentId)) continue
            for (child in childrenById[parentId].orEmpty()) {
                when {
                    child.directory -> pending.addLast(child.documentId)
                    // Files whose episodeId is 0 are left out of the result.
                    child.episodeId != 0L -> episodeIds += child.episodeId
                }
            }
        }
        episodeIds
    }
    .distinctUntilChanged()
    .flowOn(Dispatchers.Default)
