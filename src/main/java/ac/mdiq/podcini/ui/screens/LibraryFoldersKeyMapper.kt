/*
 * Works as a one-argument function that returns a LibraryLocation's key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.ui.text.input.PlatformTextInputService

class LibraryFoldersKeyMapper : Function1<Any?, Any?> {
    // Always 0, so only the LibraryLocation branch is taken.
    private val classId: Byte = 0

    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            (0).toByte() -> {
                // This cast throws ClassCastException for null or for any other type.
                p1 as LibraryLocation
                p1.key
            }
            else -> {
                p1 as PlatformTextInputService
            }
        }
    }
}
