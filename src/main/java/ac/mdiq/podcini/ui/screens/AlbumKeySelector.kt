/*
 * Returns an album's key, for use as a list item key selector.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class AlbumKeySelector : (LibraryAlbum) -> Any? {
    override fun invoke(it: LibraryAlbum): Any? {
        return it.key
    }
}
