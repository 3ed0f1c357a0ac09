/*
 * Zero-argument function: classId 0 creates a fresh state set to false, and any other value does
 * nothing and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class LibraryBrowseControlsExternalSyntheticLambda29(private val classId: Byte) : () -> Any? {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> mutableStateOf(false)
        else -> Unit
    }
}
