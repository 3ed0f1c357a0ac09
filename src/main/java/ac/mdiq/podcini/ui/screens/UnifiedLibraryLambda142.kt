/*
 * Renders an album's creator name inside a composable slot, or forwards a pointer position,
 * depending on classId. Branch 0 takes a Composer in p2 and a changed bitmask in p3, and ignores
 * p1. Any other branch reads the PointerInputChange in p2 and passes its position to the captured
 * onActiveAt callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class UnifiedLibraryLambda142(
    val capture: Any?,  // captured album / onActiveAt
    val classId: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val album = capture as LibraryAlbum
            val composer = p2 as Composer
            val changed = p3 as Int
            // The text is emitted only when shouldExecute returns true, and otherwise the group is
            // skipped. For example, changed = 16 gives (16 and 0x11) == 16, so the first argument
            // is false.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val content: @Composable () -> Unit = {
                    Text(text = libraryCreatorName(album.artist))
                }
                // runs the composable body on the supplied composer
                (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val onActiveAt = capture as (Offset) -> Unit
            val change = p2 as PointerInputChange
            onActiveAt(change.position)
            Unit
        }
    }
}
