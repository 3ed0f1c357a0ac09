/*
 * Binds a stack and its JSON state so callers can pass just a destination and have visit run
 * against them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class VisitAction(private val stackJson: MutableState<String>, private val stack: List<LibraryDestination>) : (LibraryDestination) -> Unit {
    override fun invoke(destination: LibraryDestination) {
        visit(stack, stackJson, destination)
    }
}
