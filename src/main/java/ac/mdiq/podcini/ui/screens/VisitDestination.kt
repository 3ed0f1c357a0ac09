/*
 * Callable object that keeps a destination stack and its JSON state, and passes both with each
 * destination to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class VisitDestination(private val stack: List<LibraryDestination>, private val stackJson: MutableState<String>) : (LibraryDestination) -> Unit {
    override fun invoke(dest: LibraryDestination) = visit(stack, stackJson, dest)
}
