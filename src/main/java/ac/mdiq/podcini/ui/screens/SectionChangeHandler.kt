/*
 * Handles a section pick by collapsing a Boolean state and, when needed, reporting a new
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class SectionChangeHandler(
        val destination: LibraryDestination,
        val original: LibraryDestination,
        val onChange: (LibraryDestination) -> Unit,
        val state: MutableState<Boolean>,
) : (String) -> Unit {
        override fun invoke(section: String) {
                // The state is cleared on every call, even when nothing changes.
                state.value = false
                // onChange fires only when the copied destination differs from original. For
                // example, picking the current section of an unchanged destination only clears the
                // state.
                if (destination.copy(section = section) != original) {
                        val d: LibraryDestination = destination.copy(section = section)
                        onChange(d)
                }
        }
}
