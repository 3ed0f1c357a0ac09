/*
 * Runs one of two callbacks chosen by classId: id 0 clears a Boolean state and refreshes library
 * folders, and any other id dismisses a snackbar and returns true.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda106(private val target: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
                LibraryFolders.refresh(false)
                return Unit
            }
            else -> {
                (target as SnackbarData).dismiss()
                return true
            }
        }
    }
}
