/*
 * Callable object that keeps a destination stack and its JSON state, and passes both with each
 * destination to change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class ChangeDestination(private val stack: List<LibraryDestination>, private val stackJson: MutableState<String>) : (LibraryDestination) -> Unit {
    override fun invoke(dest: LibraryDestination) = change(stack, stackJson, dest)
}
