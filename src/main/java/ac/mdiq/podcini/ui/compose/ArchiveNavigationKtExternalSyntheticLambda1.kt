/*
 * Acts as a one-argument function with two behaviours chosen by classId. With 0 it returns a copy
 * of the given LibraryBrowsePreferences whose archiveOrder is the captured string list. Otherwise
 * it sets the captured state to "Custom" and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs
class ArchiveNavigationKtExternalSyntheticLambda1(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    public override fun invoke(p0: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val list = captured as List<String>
                val preferences = p0 as LibraryBrowsePreferences
                return preferences.copy(archiveOrder = list)
            }
            else -> {
                val state = captured as MutableState<String>
                // Only the argument's type is checked; its value has no effect on the result.
                p0 as Boolean
                state.value = "Custom"
                return Unit
            }
        }
    }
}
