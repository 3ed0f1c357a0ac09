/*
 * Turns an album index into its item key with the supplied key function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class LibraryBrowserAlbumKeyAt(val key: (LibraryAlbum) -> Any, val items: List<LibraryAlbum>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
