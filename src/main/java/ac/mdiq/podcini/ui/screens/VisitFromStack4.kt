/*
 * Callback form of visit: stack and JSON state are fixed at construction, and each invocation
 * supplies only the start destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class VisitFromStack4(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : (LibraryDestination) -> Unit {
    override fun invoke(startDest: LibraryDestination) {
        visit(stack, stackJson, startDest)
    }
}
