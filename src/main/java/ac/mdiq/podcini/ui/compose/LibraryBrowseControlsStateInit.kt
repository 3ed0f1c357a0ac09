/*
 * Picks among three actions by classId: build the duration field state, reset a Boolean state, or
 * read layout coordinates that must already be set.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates

// classId selects which of the merged lambda bodies runs
internal class LibraryBrowseControlsStateInit(private val classId: Byte, private val target: Any) : (() -> Any) {
    override fun invoke() : Any {
        // Any id other than 0 or 1 reads the coordinates state and throws IllegalStateException if
        // it still holds null.
        return when(classId) {
            0.toByte() -> {
                val maxMinutes = (target as LibraryFilter).maxMinutes
                // A limit of zero or less means no limit and shows an empty field; for example, 45
                // gives "45" and 0 gives "".
                mutableStateOf(if (maxMinutes > 0) maxMinutes.toString() else "")
            }
            1.toByte() -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> (target as MutableState<LayoutCoordinates?>).value ?: throw IllegalStateException("Required value was null.")
        }
    }
}
