/*
 * With classId 0 it casts the argument to LibraryAlbum and returns its key; every other classId
 * returns true.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class AlbumKeyOrTrueFunction(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0.toByte() -> {
            val album = p1 as LibraryAlbum
            album.key
        }
        else -> true
    }

}
