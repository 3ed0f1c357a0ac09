/*
 * Returns a LibraryAlbum's key, which may be null, for use as a lookup or list key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class LibraryAlbumKeyLambda : (LibraryAlbum) -> String? {
    override operator fun invoke(album: LibraryAlbum): String? = album.key
}
