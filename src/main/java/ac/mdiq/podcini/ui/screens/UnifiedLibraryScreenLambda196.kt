/*
 * Supplies an album key lookup and a callback that records the path being scanned. The callback
 * copies the current scan state and changes only currentPath, so every other progress field keeps
 * its value.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.library.LibraryFolders

internal val albumKeyOf = { album: LibraryAlbum -> album.key }

/** Publishes [path] as the current item of the library scan progress. */
internal val setScanCurrentPath: (String) -> Unit = { path ->
    val scanState = LibraryFolders.scanState
    scanState.value = scanState.value.copy(current = path)
}
