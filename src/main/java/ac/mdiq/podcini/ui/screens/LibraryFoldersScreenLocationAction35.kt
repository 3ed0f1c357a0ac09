/*
 * A one-argument function chosen by classId: 0 returns a LibraryLocation's key, and any other
 * value reports whether the Rect argument is null.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.ui.geometry.Rect

class LibraryFoldersScreenLocationAction35(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (classId) {
        0.toByte() -> (arg as LibraryLocation).key
        else -> (arg as Rect?) == null
    }
}
