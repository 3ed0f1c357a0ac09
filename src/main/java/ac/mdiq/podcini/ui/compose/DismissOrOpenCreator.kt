/*
 * Acts as a click action that chooses its work by classId: 0 closes a dialog by setting a Boolean
 * state to false, and any other value opens the library on a creator.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.runtime.MutableState

class DismissOrOpenCreator(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            else -> {
                // For any nonzero classId, target must be a String creator key, or this cast
                // throws a ClassCastException.
                val creator = target as String
                openLibrary(LibraryDestination("creator", creator = creator))
            }
        }
    }
}
