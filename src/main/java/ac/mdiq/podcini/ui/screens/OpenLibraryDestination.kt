/*
 * Opens a destination's folder playlist, using folderId when documentId is blank.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

suspend fun openLibraryDestination(destination: LibraryDestination) {
    openFolderPlaylist(destination.folderId, destination.documentId.ifBlank { destination.folderId })
}
