/*
 * Gives every album cover a null content type; the index lookup throws when the index is out of
 * range.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

// Content type of an album cover; albums have none
class LibraryBrowserAlbumCoverContentType(val items: List<LibraryAlbum>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
