/*
 * Binds a stack and its JSON state into a one-argument function object; each call forwards the
 * given destination to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class VisitFromStack1(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : (LibraryDestination) -> Unit {
    override fun invoke(startDest: LibraryDestination) {
        visit(stack, stackJson, startDest)
    }
}
