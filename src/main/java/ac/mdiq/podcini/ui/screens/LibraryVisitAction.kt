/*
 * Adapts navigation into a one-argument function object by binding the destination stack and its
 * stackJson state, so callers pass only the destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

/** Visit callback that navigates to a destination. */
private class LibraryVisitAction(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : (LibraryDestination) -> Unit {
    override fun invoke(destination: LibraryDestination) {
        unifiedLibraryScreenVisit(stack, stackJson, destination)
    }
}
