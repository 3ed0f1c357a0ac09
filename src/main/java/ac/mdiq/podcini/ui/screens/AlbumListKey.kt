/*
 * Maps a lazy-list index to the key computed for the album there.
 */
package ac.mdiq.podcini.ui.screens

class AlbumListKey(val key: (ac.mdiq.podcini.storage.database.LibraryAlbum) -> Any, val items: List<ac.mdiq.podcini.storage.database.LibraryAlbum>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
