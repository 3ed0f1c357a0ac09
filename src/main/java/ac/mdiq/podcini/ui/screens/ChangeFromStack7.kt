/*
 * Holds a stack and its JSON state and, when invoked with a destination, passes all three to
 * change instead of visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class ChangeFromStack7(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : (LibraryDestination) -> Unit {
    override fun invoke(startDestination: LibraryDestination) {
        change(stack, stackJson, startDestination)
    }
}
