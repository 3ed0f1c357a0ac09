/*
 * Function object holding a fixed stack and JSON state; invoking it with a destination calls visit
 * with all three.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class VisitFromStack3(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : (LibraryDestination) -> Unit {
    override fun invoke(startDest: LibraryDestination) {
        visit(stack, stackJson, startDest)
    }
}
