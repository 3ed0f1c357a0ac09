/*
 * Packs two three-argument callbacks into one class, and the switchingField passed to the
 * constructor picks one. With 0, target is a LibraryAlbum and the call emits a Text showing the
 * creator name derived from the album's artist. With any other value, target is a position
 * callback that is fed the position of a pointer change. Both branches ignore the first argument.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.ui.compose.LibraryBrowseControlsKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// Two merged lambda bodies: the album creator text (0) and a pointer position callback (1).
class LibraryCreatorTextLambda : Function3<Any?, Any?, Any?, Unit> {
    val target: Any
    // Selects which of the merged lambda bodies runs.
    val switchingField: Byte

    constructor(
        target: Any,
        switchingField: Byte
    ) {
        this.target = target
        this.switchingField = switchingField
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ) {
        when (this.switchingField) {
            0.toByte() -> {
                val album = this.target as LibraryAlbum
                val composer = second as Composer
                val changed = third as Int
                // When shouldExecute reports that the inputs allow skipping, the composer jumps to
                // the group end instead of emitting the Text again.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        LibraryBrowseControlsKt.libraryCreatorName(album.artist, composer), null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The unchecked cast assumes target was built with a Function1 that takes an
                // Offset.
                val function = this.target as Function1<Offset, Any?>
                val change = second as PointerInputChange
                function.invoke(change.position)
            }
        }
    }
}
