/*
 * Returns one of two things depending on classId, with a result typed Any so that both cases share
 * one signature.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// classId selects which of the merged lambda bodies runs
internal class LibraryBrowseControlsFilterState(private val classId: Byte, private val target: Any) : (() -> Any) {
    override fun invoke() : Any {
        return when(classId) {
            // Id 0 wraps the filter's encoded string in a new MutableState; any other id sets the
            // given Boolean state to false and returns Unit.
            0.toByte() -> mutableStateOf((target as LibraryFilter).encode())
            else -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
