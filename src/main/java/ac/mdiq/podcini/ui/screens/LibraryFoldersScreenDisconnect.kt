/*
 * Passes only the folder's id to LibraryFolders.disconnect and suspends until that call returns.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.LibraryFolder

/** Disconnects the folder from the library. */
internal suspend fun libraryFoldersScreenDisconnect(folder: LibraryFolder) {
    LibraryFolders.disconnect(folder.id)
}
