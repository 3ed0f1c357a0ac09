/*
 * Zero-argument function with two bodies. classId 0 seeds an editable text state from a
 * LibraryFilter's maxMinutes. Any other value returns the layout coordinates held in a captured
 * state and throws if they are still null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates

class LibraryBrowseControlsExternalSyntheticLambda10(private val captured: Any?, private val classId: Byte) : () -> Any? {
    // classId selects which of the merged lambda bodies runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            val maxMinutes = (captured as LibraryFilter).maxMinutes
            // A maxMinutes of zero or below gives an empty string, so the field shows blank
            // instead of a number. For example, 45 gives "45" and 0 gives "".
            mutableStateOf(maxMinutes.takeIf { it > 0 }?.toString() ?: "")
        }
        else -> checkNotNull((captured as MutableState<LayoutCoordinates?>).value)
    }
}
