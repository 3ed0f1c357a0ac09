/*
 * Maps a list index to the key of the album at that position in items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class AlbumRowKey(
    private val key: (item: LibraryAlbum) -> Any,
    private val items: List<LibraryAlbum>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
