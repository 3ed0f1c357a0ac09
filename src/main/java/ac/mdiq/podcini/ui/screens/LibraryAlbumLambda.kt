/*
 * One function object whose behaviour is fixed by the kind byte at construction; the grid builds
 * it with kind 0 for album keys.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

// Kind 0 maps an album to its key; any other kind accepts a Float and does nothing.
internal class LibraryAlbumLambda(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            // Throws ClassCastException for a non-album argument.
            0 -> (p1 as LibraryAlbum).key
            else -> {
                p1 as Float
                Unit
            }
        }
    }
}
