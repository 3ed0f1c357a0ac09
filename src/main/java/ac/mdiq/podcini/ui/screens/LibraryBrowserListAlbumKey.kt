/*
 * Maps a list index to the key that key computes for the album at that index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class LibraryBrowserListAlbumKey(
    val key: (LibraryAlbum) -> Any,
    val items: List<LibraryAlbum>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
