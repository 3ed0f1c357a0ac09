/*
 * Reports a null content type for every album row after indexing the list.
 */
package ac.mdiq.podcini.ui.screens

class AlbumListContentType(val items: List<ac.mdiq.podcini.storage.database.LibraryAlbum>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup still fails on an invalid index
        items[index]
        return null
    }
}
