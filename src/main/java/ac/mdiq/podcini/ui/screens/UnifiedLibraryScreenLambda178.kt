/*
 * Runs one of two single-argument functions picked by classId. With 0, it turns a pin into
 * "shortcut:" followed by its id. Otherwise, it stores a path as the scan state's current path.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.LibraryPin

class UnifiedLibraryScreenLambda178(val classId: Byte) : Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val pin = arg as LibraryPin
                "shortcut:${pin.id}"
            }
            else -> {
                val path = arg as String
                val scanState = LibraryFolders.scanState
                // copy keeps every other field and changes only current.
                scanState.value = scanState.value.copy(current = path)
                Unit
            }
        }
    }
}
