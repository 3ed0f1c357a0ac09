/*
 * Turns a value into a lazy-item key. Id 0 casts the value to LibraryAlbum and returns its key,
 * throwing for any other type. Other ids return Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

internal class LibraryAlbumKey(private val classId: Byte) : Function1<Any, Any> {
    override operator fun invoke(value: Any): Any {
        return when (classId) {
            0.toByte() -> {
                (value as LibraryAlbum).key
            }
            else -> {
                kotlin.Unit
            }
        }
    }
}
