/*
 * Does the same binding as VisitAction: each call forwards the given destination, with the held
 * stack and JSON state, to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class VisitAction2(private val stackJson: MutableState<String>, private val stack: List<LibraryDestination>) : (LibraryDestination) -> Unit {
    override fun invoke(destination: LibraryDestination) {
        visit(stack, stackJson, destination)
    }
}
