/*
 * Inside a write, the smart playlist of a picked library folder tree: the folder is found by the
 * identity of the tree's root document, its queue is reused or created by FolderQueueCreator, and
 * it takes the name the picker gave. Throws with the unavailable message when the folder is not
 * connected.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.PlayQueue
import android.net.Uri
import io.github.zentelin.krdb.MutableRealm

fun MutableRealm.upsertFolderPlaylist(treeUri: String, name: String): PlayQueue {
    val rootId = LibraryFolders.identity(LibraryFolders.rootDocument(Uri.parse(treeUri)))
    val queue = FolderQueueCreator(rootId, rootId).invoke(this)!!
    if (name.isNotBlank()) queue.name = name
    return queue
}
