/*
 * Writes a fixed value into one MutableState chosen by classId. With 0 it sets the cover source to
 * an empty string, with 1 it turns editing on, and with any other value it lowers the drawer-open
 * flag. Each branch casts the star-projected state to the type it writes.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsPanelSetStateAction(private val state: MutableState<*>, private val classId: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val coverSource = state as androidx.compose.runtime.MutableState<String?>
                // An empty string is written here, not null, even though the state's type allows
                // null.
                coverSource.value = ""
            }
            1.toByte() -> {
                val editing = state as androidx.compose.runtime.MutableState<Boolean>
                editing.value = true
            }
            else -> {
                val drawerOpen = state as androidx.compose.runtime.MutableState<Boolean>
                drawerOpen.value = false
            }
        }
    }
}
