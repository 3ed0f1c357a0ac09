/*
 * Acts as one function object for two lambdas chosen by classId: 0 returns a LibraryAlbum's key,
 * and any other value runs an empty semantics block and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class AlbumKeyOrSemanticsNoop(private val classId: Byte) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (classId.toInt()) {
            // A p1 that is not a LibraryAlbum throws ClassCastException here.
            0 -> (p1 as LibraryAlbum).key
            else -> {
                // Empty semantics block
                p1 as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
