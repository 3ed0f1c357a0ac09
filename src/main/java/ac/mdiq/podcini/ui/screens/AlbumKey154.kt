/*
 * Maps a LibraryAlbum to its key, returned as Any to fit a key-selector lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

private class AlbumKey154 : (LibraryAlbum) -> Any {
    override fun invoke(
        album: LibraryAlbum,
    ): Any {
        return album.key
    }
}
