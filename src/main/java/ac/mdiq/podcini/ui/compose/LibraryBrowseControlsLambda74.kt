/*
 * Runs one of two click actions, chosen by classId. With 0 it flips the downloaded flag of the
 * captured library filter and stores the encoded copy in the shared text state. With any other
 * classId it invokes the captured context menu item's click with its session.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState

/**
 * Merged lambda: classId 0 toggles the downloaded flag of the filter and stores the encoded filter,
 * any other classId runs a text context menu item's click action.
 */
class LibraryBrowseControlsLambda74(val first: Any?, val second: Any?, val classId: Byte) : () -> Unit {
    override fun invoke() {
        when(classId) {
            0.toByte() -> {
                val filter = first as LibraryFilter
                val filterState = second as MutableState<String>
                // The captured filter itself is unchanged, because only a copy is encoded. With
                // downloaded true, the stored string encodes downloaded false, and repeating the
                // call on the same captured filter stores that same string again.
                filterState.value = filter.copy(downloaded = !filter.downloaded).encode()
            }
            else -> {
                val item = first as TextContextMenuItem
                val session = second as TextContextMenuSession
                item.onClick(session)
            }
        }
    }
}
