/*
 * Returns a LibraryAlbum's key, which may be null, the same mapping as LibraryAlbumKeyLambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class LibraryAlbumKeyLambda2 : (LibraryAlbum) -> String? {
    override operator fun invoke(album: LibraryAlbum): String? = album.key
}
