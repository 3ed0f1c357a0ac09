/*
 * The same stack and state are reused on every call, so each destination passed in is handed to
 * visit against them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class VisitFromStack8(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : (LibraryDestination) -> Unit {
    override fun invoke(startDest: LibraryDestination) {
        visit(stack, stackJson, startDest)
    }
}
