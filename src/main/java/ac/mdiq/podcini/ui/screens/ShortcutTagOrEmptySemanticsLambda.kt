/*
 * With classId 0, builds the key "shortcut:" plus a LibraryPin's id, so pin 7 gives "shortcut:7".
 * Any other classId sets no semantics and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ShortcutTagOrEmptySemanticsLambda(private val classId: Byte) : (Any) -> Any {
    override operator fun invoke(item: Any): Any = when (classId) {
        0.toByte() -> run { val pin: LibraryPin = item as LibraryPin; "shortcut:${pin.id}" }
        else -> run {
            item as SemanticsPropertyReceiver
            Unit
        }
    }
}
