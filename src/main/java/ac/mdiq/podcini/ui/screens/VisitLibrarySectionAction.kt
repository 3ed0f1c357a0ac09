/*
 * Navigates to a section by passing visitLibraryDestination a fresh LibraryDestination that holds
 * only section, together with the stack and its JSON state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class VisitLibrarySectionAction(
    private val section: String,
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        visitLibraryDestination(stack, stackJson, LibraryDestination(section))
    }
}
