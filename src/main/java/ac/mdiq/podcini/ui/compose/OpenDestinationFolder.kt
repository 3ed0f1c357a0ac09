/*
 * Opens a library destination's folder as a playlist and suspends until openFolderPlaylist
 * returns.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openFolderPlaylist

suspend fun openDestinationFolder(destination: LibraryDestination) {
    val collectionId = destination.folderId
    // Without a document id the folder itself is opened
    val subPath = destination.documentId.ifBlank { collectionId }
    // A blank documentId passes folderId as both arguments.
    openFolderPlaylist(collectionId, subPath)
}
