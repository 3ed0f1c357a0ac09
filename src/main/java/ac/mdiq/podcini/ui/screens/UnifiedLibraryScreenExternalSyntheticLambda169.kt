/*
 * Key selector for album rows in a lazy list; it takes each key from the album itself, so album
 * keys must be unique within the list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

/** List key of an album. */
class UnifiedLibraryScreenExternalSyntheticLambda169 : (LibraryAlbum) -> Any {
  override fun invoke(album: LibraryAlbum): Any {
    return album.key
  }
}
