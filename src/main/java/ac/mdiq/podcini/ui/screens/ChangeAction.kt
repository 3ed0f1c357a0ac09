/*
 * Binds a stack and its JSON state into a callback that forwards each given destination to change
 * rather than visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class ChangeAction(private val stackJson: MutableState<String>, private val stack: List<LibraryDestination>) : (LibraryDestination) -> Unit {
    override fun invoke(destination: LibraryDestination) {
        change(stack, stackJson, destination)
    }
}
